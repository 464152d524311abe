// Stand-in for kotlin-reflect's unwrapped type (flattened): its nullability, a copy with another one, and subtyping.
package unnamed

interface UnwrappedType : BaseType {
  fun isMarkedNullable(): Boolean

  fun withNullability(nullable: Boolean): UnwrappedType

  fun isSubtypeOf(other: UnwrappedType): Boolean
}
