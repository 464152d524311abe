// Stand-in for Kotlin's string-template helpers (flattened): three strings, then a number.
package unnamed

object TextJoin {
  @JvmStatic
  fun concat(first: String?, second: String?, third: String?): String = first + second + third

  @JvmStatic
  fun numberAfter(number: Long, first: String, second: String, third: String): StringBuilder =
    StringBuilder(first).append(second).append(third).append(number)
}
