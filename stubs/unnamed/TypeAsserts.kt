// Stand-in for kotlin-reflect's type assertions (flattened): two type constructors must be the same.
package unnamed

object TypeAsserts {
  @JvmStatic
  fun sameConstructor(lower: TypeConstructorNode, upper: TypeConstructorNode) {
    check(lower == upper) { "Flexible bounds have different constructors: $lower and $upper" }
  }
}
