// Stand-in for kotlin-reflect's type parameter descriptor (flattened): its declared variance.
package unnamed

interface TypeParam {
  fun variance(): ProjectionVariance
}
