// Stand-in for an outside library's second action stage (library internals, flattened): the call SuspendingAction makes.
package unnamed

fun interface SecondActionStage {
  fun complete(continuation: vo1): Any?
}
