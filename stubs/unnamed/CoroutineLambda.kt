// Stand-in for Kotlin's compiled suspend-lambda base (flattened name, frames typed as CoroutineFrame): create makes
// a fresh frame, invokeSuspend runs its state machine.
package unnamed

abstract class CoroutineLambda(arity: Int, completion: CoroutineFrame?) :
  SuspendLambdaBase(arity, completion), CoroutineFrame {
  abstract fun create(value: Any?, completion: CoroutineFrame): CoroutineFrame
}
