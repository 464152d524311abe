// Stand-in for Kotlin's string-template helper (flattened): three strings, then a number.
package unnamed

object TextJoin {
  @JvmStatic
  fun numberAfter(number: Long, first: String, second: String, third: String): StringBuilder =
    StringBuilder(first).append(second).append(third).append(number)
}
