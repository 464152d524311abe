// Stand-in for Kotlin's type variance (kotlin-reflect, flattened): whether a type may appear in out position.
package unnamed

enum class ProjectionVariance(@JvmField val allowsOut: Boolean) {
  INVARIANT(true),
  IN_VARIANCE(false),
  OUT_VARIANCE(true),
}
