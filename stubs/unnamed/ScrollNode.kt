// Stand-in for Compose UI's nested-scroll node (flattened name): a node of the nested-scroll chain that passes
// flings up to its parent.
package unnamed

open class ScrollNode(@JvmField var parent: ScrollNode? = null) {
  fun parentNode(): ScrollNode? = parent

  /** Offers [available] to the chain above before this node flings; returns what was consumed. */
  open suspend fun preFling(available: Long): FlingVelocity = parent?.preFling(available) ?: FlingVelocity(0L)

  /** Offers what is left after a fling to the chain above; returns what was consumed. */
  open suspend fun postFling(consumed: Long, available: Long): FlingVelocity =
    parent?.postFling(consumed, available) ?: FlingVelocity(0L)
}
