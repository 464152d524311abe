// Stand-in for Compose UI internals: pointer hit testing over the modifier-node chain.
package unnamed

interface HitTestDelegate {
  fun dispatchUpdate(node: PointerTargetNode, pointerPosition: Long, results: HitResults, isTouchEvent: Boolean, isInLayer: Boolean)

  fun shouldHitTestChildren(node: PointerTargetNode): Boolean

  fun interceptsChildEvents(start: ChainNode?): Boolean
}

open class PointerTargetNode {
  open fun hitTest(pointerPosition: Long, results: HitResults, isTouchEvent: Boolean, isInLayer: Boolean) {}
}

class HitResults

interface PointerChainNode {
  fun interceptOutOfBoundsChildEvents(): Boolean
}

interface DelegatingChainNode {
  val firstDelegate: ChainNode?
}

/** A growable stack of chain nodes. */
class NodeVector(@JvmField var content: Array<ChainNode?>) {
  @JvmField var size: Int = 0

  fun add(node: ChainNode) {
    if (size == content.size) content = content.copyOf(size * 2)
    content[size++] = node
  }
}

object NodeVectors {
  /** Pops the last node, or returns null for a missing or empty stack. */
  @JvmStatic
  fun popOrNull(vector: NodeVector?): ChainNode? {
    if (vector == null || vector.size == 0) return null
    val node = vector.content[--vector.size]
    vector.content[vector.size] = null
    return node
  }
}

/** The node's kind bits. */
val ChainNode.kindSet: Int
  get() = kinds

/** The next node of a delegate chain. */
val ChainNode.next: ChainNode?
  get() = child
