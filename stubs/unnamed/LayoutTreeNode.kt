// Stand-in for Compose UI's LayoutNode (flattened): its modifier-node chain and its semantics configuration.
package unnamed

class LayoutTreeNode(@JvmField val nodes: Nodes, private val semantics: Semantics?) {
  /** The node's modifier-node chain; outer is its outermost coordinator. */
  class Nodes(@JvmField val outer: Any)

  /** The node's merged semantics; clearing drops the children's semantics. */
  class Semantics(@JvmField val clearing: Boolean)

  fun semanticsConfig(): Semantics? = semantics
}
