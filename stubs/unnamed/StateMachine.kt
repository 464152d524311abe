// Stand-in for a suspend-driven state machine (flattened name): tick runs one step and may answer COROUTINE_SUSPENDED.
package unnamed

fun interface StateMachine {
  fun tick(): Any?
}
