// Stand-in for Expo UI's property accessor under its R8 name (not served): gets and sets a property of an object by its index.
package Ng

interface n_2 {
  fun `__pika$PropertyGet`(obj: Any?, index: Int): Any?

  fun `__pika$PropertySet`(obj: Any?, index: Int, value: Any?)
}
