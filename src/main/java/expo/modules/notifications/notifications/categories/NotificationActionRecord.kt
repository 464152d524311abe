/*
 * Describes one notification action as a record with an identifier, a button title, an optional
 * text input and options. Nested records hold the placeholder and the foreground flag.
 */
package expo.modules.notifications.notifications.categories

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import unnamed.ClassMarker
import unnamed.RequiredField as FieldHint

@ClassMarker
internal class NotificationActionRecord : Record {

  @Field
  @FieldHint
  val identifier: String = ""

  @Field
  @FieldHint
  val buttonTitle: String = ""

  /**
   * Null means the action offers no text field.
   */
  @Field
  val textInput: TextInput? = null

  @Field
  val options: Options = Options()

  @ClassMarker
  class TextInput : Record {
    @Field
    @FieldHint
    val placeholder: String = ""
  }

  @ClassMarker
  class Options : Record {
    @Field
    val opensAppToForeground: Boolean = true
  }
}
