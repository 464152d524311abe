// Stand-in for an outside library's first action stage (library internals, flattened): the call SuspendingAction makes.
package unnamed

fun interface FirstActionStage {
  fun execute(continuation: vo1): Any?
}
