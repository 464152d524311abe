// Stand-in for an outside library's action controller (library internals, flattened): the two stages SuspendingAction runs.
package unnamed

/** Holds the two stages; each takes the caller's continuation and may return COROUTINE_SUSPENDED. */
class ActionController(@JvmField val firstStage: FirstActionStage, @JvmField val secondStage: SecondActionStage)
