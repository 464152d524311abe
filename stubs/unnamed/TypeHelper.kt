// Stand-in for kotlin-reflect's type utilities (flattened): the star projection of a type parameter, and nullability.
package unnamed

object TypeHelper {
  /** A star projection, as out Any?. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER")
  fun starProjection(parameter: TypeParam, attributes: TypeAttributes): TypeArgument =
    VariantTypeArgument(DescriptorHelper.builtInsOf(parameter).nullableAnyType(), ProjectionVariance.OUT_VARIANCE)

  @JvmStatic
  fun isNullable(type: UnwrappedType): Boolean = type.isMarkedNullable()
}
