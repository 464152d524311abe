// Stand-in for kotlin-reflect's subtype checker (flattened).
package unnamed

object SubtypeChecker {
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun isSubtype(subtype: UnwrappedType, supertype: UnwrappedType, options: SubtypingOptions): Boolean =
    subtype.isSubtypeOf(supertype)
}
