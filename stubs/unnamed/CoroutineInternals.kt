// Stands in for kotlin/kotlinx.coroutines internals under flattened names (suspend-lambda base, result checks,
// builders, select, channels, mutex, future awaiting) used by the decompiled state machines.
package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object SuspendMarker {
  @JvmField
  val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Result checks of compiled state machines: a failed resume arrives as a [Failure]. */
object ResultSupport {
  class Failure(@JvmField val exception: Throwable) : java.io.Serializable

  @JvmStatic
  fun throwOnFailure(result: Any?) {
    if (result is Failure) throw result.exception
  }
}

/** A compiled suspend lambda: [invokeSuspend] runs the state machine, resumes re-enter it. */
abstract class SuspendLambdaBase(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) :
  Continuation<Any?> {

  override val context: CoroutineContext
    get() = completion?.context ?: EmptyCoroutineContext

  abstract fun invokeSuspend(result: Any?): Any?

  open fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
    throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

  override fun resumeWith(result: Result<Any?>) {
    val outcome: Result<Any?> = try {
      val value = invokeSuspend(result.exceptionOrNull()?.let { ResultSupport.Failure(it) } ?: result.getOrNull())
      if (value === COROUTINE_SUSPENDED) return
      Result.success(value)
    } catch (e: Throwable) {
      Result.failure(e)
    }
    completion?.resumeWith(outcome)
  }
}

class CoroutineSupport {
  companion object {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
  }
}

@Suppress("UNCHECKED_CAST")
private fun asSuspend(block: Function2<*, *, *>): suspend CoroutineScope.() -> Any? = {
  suspendCoroutineUninterceptedOrReturn { c -> (block as Function2<Any?, Any?, Any?>).invoke(this, c) }
}

private fun startMode(start: Any?): CoroutineStart = start as? CoroutineStart ?: CoroutineStart.DEFAULT

object CoroutineBuilders {
  @JvmStatic
  fun launch(scope: Any?, context: Any?, start: Any?, block: Function2<*, *, *>, mask: Int): Job =
    (scope as CoroutineScope).launch(context as? CoroutineContext ?: EmptyCoroutineContext, startMode(start)) { asSuspend(block)(this) }

  @JvmStatic
  fun async(scope: Any?, context: Any?, start: Any?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
    (scope as CoroutineScope).async(context as? CoroutineContext ?: EmptyCoroutineContext, startMode(start)) { asSuspend(block)(this) }

  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun withContext(context: Any?, block: Function2<*, *, *>, completion: Continuation<*>): Any? =
    (suspend { kotlinx.coroutines.withContext(context as CoroutineContext, asSuspend(block)) })
      .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

  /** Runs [block] in a new coroutine with [context], blocking the calling thread until it ends; answers its value. */
  @JvmStatic
  fun runBlocking(context: Any?, block: Function2<*, *, *>): Any? =
    kotlinx.coroutines.runBlocking(context as? CoroutineContext ?: EmptyCoroutineContext) { asSuspend(block)(this) }

  @JvmName("withContextSuspending")
  suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
}

object IoDispatcher {
  @JvmField
  val instance: CoroutineContext = Dispatchers.IO
}

object DispatcherRegistry {
  @JvmStatic
  val current: CoroutineContext
    get() = Dispatchers.Main
}

object ContextConstants {
  @JvmField
  val defaultContext: CoroutineContext = EmptyCoroutineContext
}

object ExecutorSupport {
  @JvmStatic
  fun asDispatcher(executor: Executor): CoroutineContext = executor.asCoroutineDispatcher()
}

/** Runs commands on the calling thread. */
class InlineExecutor(@JvmField val kind: Int) : Executor {
  override fun execute(command: Runnable) = command.run()
}

object ScopeSupport {
  @JvmStatic
  fun isActive(scope: Any?): Boolean = (scope as CoroutineScope).coroutineContext[Job]?.isActive ?: true

  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun runScoped(block: Function2<*, *, *>, completion: Continuation<*>): Any? =
    (suspend { coroutineScope(asSuspend(block)) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

object AwaitSupport {
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun awaitAll(deferreds: List<Deferred<*>>, completion: Continuation<*>): Any? =
    (suspend { deferreds.awaitAll() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

object FutureAwait {
  /** Waits for [future] off the caller's thread and resumes with its value. */
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun await(future: Any?, completion: Continuation<*>): Any? =
    (suspend { kotlinx.coroutines.withContext(Dispatchers.IO) { (future as Future<*>).get() } })
      .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

/** A mutex whose lock suspends; the decompiled callers pass their continuation. */
class SuspendLock {
  private val mutex = Mutex()

  @Suppress("UNCHECKED_CAST")
  fun lock(completion: Continuation<*>): Any? =
    (suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

  fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** A mutable reference cell of compiled lambdas. */
class ObjectHolder(@JvmField val kind: Int) {
  constructor() : this(0)

  @JvmField var value: Any? = null
}

class BooleanHolder(@JvmField var value: Boolean = false)

/** A job that can be cancelled with an optional cause. */
interface CancellableTask {
  fun cancel(cause: java.util.concurrent.CancellationException?)
}

/** kotlinx.coroutines' withContext for a suspend lambda compiled as a (scope, continuation) function. */
suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
  kotlinx.coroutines.withContext(context, asSuspend(block))

/** Cancels the children of [scope]'s job, leaving the job itself active. */
fun cancelChildren(scope: CoroutineScope) = scope.coroutineContext.cancelChildren()
