// Stand-in for kotlin-reflect's lazily resolved type parameter (flattened): whether its bounds are resolved yet.
package unnamed

interface LazyTypeParam : TypeParam {
  val initialized: Boolean
}
