// Stand-in for kotlin-reflect's definitely-not-null type (flattened): a type that excludes null.
package unnamed

class NotNullTypeWrapper(@JvmField val original: UnwrappedType, @JvmField val useCorrectedNullability: Boolean) : UnwrappedType {
  override fun typeConstructor(): TypeConstructorNode = original.typeConstructor()

  override fun isMarkedNullable(): Boolean = false

  override fun withNullability(nullable: Boolean): UnwrappedType = if (nullable) original.withNullability(true) else this

  override fun isSubtypeOf(other: UnwrappedType): Boolean = original.withNullability(false).isSubtypeOf(other)
}
