// Stand-in for kotlin-reflect's flexible type (flattened): its lower and upper bounds.
package unnamed

interface FlexibleTypeRef : UnwrappedType {
  val lower: UnwrappedType

  val upper: UnwrappedType
}
