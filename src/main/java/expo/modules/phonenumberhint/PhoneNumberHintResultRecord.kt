/*
 * Result record holding a canceled flag and an optional hint, defaulting to false and null.
 */
package expo.modules.phonenumberhint

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

internal class PhoneNumberHintResultRecord(
  @Field val canceled: Boolean = false,
  @Field val hint: PhoneNumberHintRecord? = null
) : Record
