// Stand-in for the Kotlin runtime's kotlin.coroutines.jvm.internal.SuspendLambda (hidden from Kotlin sources): a suspend lambda's state machine base.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class SuspendLambda(@JvmField val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
  constructor(arity: Int) : this(arity, null)

  /** A fresh instance of the lambda bound to its argument and completion. */
  open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>? =
    throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

  /** Runs the state machine from its label with the resumed value (a failure in its boxed form); returns the result or the suspension marker. */
  abstract fun invokeSuspend(result: Any?): Any?

  override val context: CoroutineContext
    get() = completion?.context ?: EmptyCoroutineContext

  /** Resumes the state machine and hands a finished result to the completion. */
  override fun resumeWith(result: Result<Any?>) {
    val raw = result.exceptionOrNull()?.let { ResultKt.failure(it) } ?: result.getOrNull()
    val outcome = try {
      invokeSuspend(raw).also { if (it === CoroutineSingletons.COROUTINE_SUSPENDED) return }
    } catch (e: Throwable) {
      completion?.resumeWith(Result.failure(e))
      return
    }
    completion?.resumeWith(Result.success(outcome))
  }
}
