// Stand-in for Compose UI's layout-node hit-test source (flattened): hit testing a node and whether its children are tested.
package unnamed

interface ScopedCallback {
  fun hitTest(node: LayoutTreeNode, position: Long, results: HitResults, isTouch: Boolean, isInLayer: Boolean)

  fun acceptsChildren(node: LayoutTreeNode): Boolean
}
