// Stand-in for kotlin-reflect's KotlinType (flattened): its type constructor.
package unnamed

interface BaseType {
  fun typeConstructor(): TypeConstructorNode
}
