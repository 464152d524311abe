// Stand-in for kotlin-reflect's type constructor (flattened): its parameters and its classifier.
package unnamed

interface TypeConstructorNode {
  val parameters: List<Any?>

  fun classifier(): Any?
}
