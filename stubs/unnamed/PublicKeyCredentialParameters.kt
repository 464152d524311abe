// Stand-in for the Expo passkey module's credential-parameters record (WebAuthn dictionary).
package unnamed

import expo.modules.kotlin.records.Record

class PublicKeyCredentialParameters : Record
