// Stand-in for Expo UI's introspected class kind under its R8 name (not served); the text field's props are of kind c.
package Ng

enum class i_2 {
  c,
}
