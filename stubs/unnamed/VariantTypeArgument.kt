// Stand-in for kotlin-reflect's type projection (flattened): a type with its projection variance.
package unnamed

class VariantTypeArgument(@JvmField val type: BaseType, @JvmField val variance: ProjectionVariance) : TypeArgument
