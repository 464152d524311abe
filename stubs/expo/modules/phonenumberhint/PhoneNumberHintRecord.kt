// Stand-in for the expo phone-number-hint module's hint record (not served); the result record holds one.
package expo.modules.phonenumberhint

import expo.modules.kotlin.records.Record

class PhoneNumberHintRecord : Record
