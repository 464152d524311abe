// Stand-in for Kotlin stdlib collection helpers under an obfuscated name (kotlin.collections.CollectionsKt).
package unnamed

@Suppress("ClassName")
object va1 {
  /** The first element, or null when empty. */
  @JvmStatic
  fun K(items: List<*>): Any? = items.firstOrNull()

  /** The elements sorted in natural order. */
  @JvmStatic
  fun <T : Comparable<T>> i0(items: Iterable<T>): List<T> = items.sorted()
}
