// Stand-in for kotlin-reflect's Java type attributes (flattened): whether the type is raw, and its flexibility.
package unnamed

class TypeAttributes(@JvmField val isRaw: Boolean, @JvmField val flexibility: TypeFlexibility) {
  companion object {
    /** A copy with the given flexibility; the other arguments are left at the copy's defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copyWith(attributes: TypeAttributes, flexibility: TypeFlexibility, raw: Boolean, a: Any?, b: Any?, defaults: Int): TypeAttributes =
      TypeAttributes(attributes.isRaw, flexibility)
  }
}
