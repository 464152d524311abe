// Stands in for library internals reached from ResumableLambda's merged bodies: CameraX pipe internals (camera
// presence, capture session, processing queue), kotlinx channel/flow/select helpers, Glance session work,
// WorkManager worker internals, androidx.window layout tracking and expo-secure-store access.
package unnamed

import android.app.Activity
import android.content.Context
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.select

// --- camera presence and capture session (CameraX pipe) ---

abstract class CameraPresenceSource {
  @JvmField val monitoringActive: Any = AtomicBoolean(false)

  abstract fun onCamerasChanged(cameras: List<*>, cause: Any?)

  abstract fun refreshCameras(): Any?
}

class CaptureRequest(@JvmField val deferredResult: DeferredOutcome) {
  @JvmField var isAborted: Boolean = false
}

/** The pending result of one capture request. */
class DeferredOutcome {
  @JvmField var error: Throwable? = null

  fun completeWithError(error: Throwable) {
    if (this.error == null) this.error = error
  }
}

class CaptureSessionState {
  @JvmField val mutex = SuspendLock()
  @JvmField val pendingRequests: Queue<Any?> = ConcurrentLinkedQueue()
}

class PruningProcessingQueue(@JvmField val channel: Any?) {
  @JvmField val pending: Any = ItemDeque()
  @JvmField var failure: Throwable? = null

  companion object {
    @JvmStatic
    fun finish(queue: PruningProcessingQueue, failure: Throwable?) {
      queue.failure = failure
      (queue.pending as ItemDeque).clear()
    }
  }
}

class ItemDeque : ArrayDeque<Any?>()

/** A channel whose receive clause feeds a select. */
class ItemChannel(private val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
  fun onReceive(): SelectClause1<Any?> = channel.onReceive
}

/** Collects select clauses and runs the select. */
class SelectBuilder(@JvmField val context: CoroutineContext) {
  private val clauses = ArrayList<Pair<Any, Function2<Any?, Any?, Any?>>>()

  /** [clause] is a value clause (SelectClause1) or a completion clause (SelectClause0, whose value is Unit). */
  @Suppress("UNCHECKED_CAST")
  fun onClause(clause: Any?, handler: Function2<*, *, *>) {
    val checked: Any = if (clause is SelectClause0) clause else clause as SelectClause1<Any?>
    clauses.add(checked to handler as Function2<Any?, Any?, Any?>)
  }

  fun hasSelection(): Boolean = false

  fun completeSelection(completion: Continuation<*>): Any? = awaitSelection(completion)

  @Suppress("UNCHECKED_CAST")
  fun awaitSelection(completion: Continuation<*>): Any? =
    (suspend {
      select<Any?> {
        for ((clause, handler) in clauses) {
          if (clause is SelectClause0) {
            clause { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> handler.invoke(Unit, c) } }
          } else {
            (clause as SelectClause1<Any?>) { value -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> handler.invoke(value, c) } }
          }
        }
      }
    }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

// --- compiled lambda blocks; each is a suspend (receiver, continuation) function ---

abstract class CompiledBlock(completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * Both arguments are ignored and invokeSuspend runs on this same object, whereas a
   * Kotlin-compiled suspend lambda first creates a fresh copy bound to the receiver and
   * continuation and then runs that copy.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = invokeSuspend(Unit)
}

/** Handles one queue item or forwards one flow into a channel, per [kind]. */
class ScopedBlock(@JvmField val first: Any?, @JvmField val second: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) :
  CompiledBlock(completion) {
  /**
   * The body is empty: it returns Unit at once and never suspends, whereas the compiled lambda it
   * imitates runs its handling or forwarding code as the KDoc above describes.
   */
  override fun invokeSuspend(result: Any?): Any? = Unit
}

class ReceiveHandler(@JvmField val queue: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) : CompiledBlock(completion) {
  /**
   * The body is empty here too: it returns Unit without reading queue.
   */
  override fun invokeSuspend(result: Any?): Any? = Unit
}

class CompletionHandler(@JvmField val holder: ObjectHolder, completion: Continuation<Any?>?, @JvmField val kind: Int) :
  CompiledBlock(completion) {
  override fun invokeSuspend(result: Any?): Any? {
    holder.value = null
    return Unit
  }
}

class ContextScopedBlock(@JvmField val appContext: Context, @JvmField val content: Any?, @JvmField val session: Any?, completion: Continuation<Any?>?) :
  CompiledBlock(completion) {
  override fun invokeSuspend(result: Any?): Any? = Unit
}

class WorkerSessionBlock(@JvmField val scope: Any?, @JvmField val worker: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) :
  CompiledBlock(completion) {
  override fun invokeSuspend(result: Any?): Any? = Unit
}

class WorkerContentBlock(@JvmField val scope: Any?, @JvmField val worker: Any?, @JvmField val handle: SessionHandle, completion: Continuation<Any?>?, @JvmField val kind: Int) :
  CompiledBlock(completion) {
  override fun invokeSuspend(result: Any?): Any? = Unit
}

class ReferenceTrackingBlock(
  @JvmField val block: Function2<*, *, *>,
  @JvmField val support: CoroutineSupport,
  @JvmField val scope: Any?,
  @JvmField val reference: java.util.concurrent.atomic.AtomicReference<*>,
  completion: Continuation<Any?>?,
  @JvmField val kind: Int
) : CompiledBlock(completion) {
  /**
   * The body is empty: block is never invoked and reference is never read or set.
   */
  override fun invokeSuspend(result: Any?): Any? = Unit
}

class ForegroundInfoBlock(
  @JvmField val worker: WorkerBase,
  @JvmField val spec: WorkSpecRecord,
  @JvmField val updater: Any?,
  @JvmField val workContext: Context,
  completion: Continuation<Any?>?,
  @JvmField val kind: Int
) : CompiledBlock(completion) {
  /**
   * The body is empty: worker, spec, updater and workContext are kept but never used.
   */
  override fun invokeSuspend(result: Any?): Any? = Unit
}

// --- actions and event sinks ---

class ActionArgument(@JvmField val value: Any?)

fun interface ScopedAction {
  fun invoke(scope: Any?, argument: ActionArgument, completion: Continuation<*>): Any?
}

interface EventSink

interface EventSource

fun interface SinkAction {
  fun invoke(sink: Any?, completion: Continuation<*>): Any?
}

/** An event sink that passes each event on to [sink]; kind 11 is the channel owner's forwarding. */
class ForwardingEventSink(@JvmField val sink: EventSink, @JvmField val kind: Int, @JvmField val owner: EventChannelOwner) : EventSink

class EventChannelOwner(@JvmField val sink: EventSink?) {
  @JvmField var source: EventSource? = null
}

// --- flows and channels ---

/** A cold stream that the compiled code collects with its continuation. */
class DataFlow(private val flow: Flow<Any?> = emptyFlow()) {
  @Suppress("UNCHECKED_CAST")
  fun collect(collector: Any?, completion: Continuation<*>): Any? =
    (suspend { flow.collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

interface ProducerChannel : SendChannel<Any?>

interface ProducerChannelScope : ProducerScope<Any?>

/** Forwards each collected value into [channel]. */
class ChannelForwarder(@JvmField val channel: ProducerChannel, @JvmField val kind: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = channel.send(value)
}

/** Offers each reported value to [producer]. */
class ChannelConsumer(@JvmField val kind: Int, @JvmField val producer: ProducerChannelScope) : androidx.core.util.Consumer<Any?> {
  override fun accept(value: Any?) {
    producer.trySend(value)
  }
}

object ChannelSupport {
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun awaitClose(producer: ProducerChannelScope, onClose: Function0<*>, completion: Continuation<*>): Any? =
    (suspend { producer.awaitClose { onClose() } }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

// --- window layout tracking ---

class LayoutInfoSource(@JvmField val tracker: Any?)

interface LayoutTracker {
  fun addListener(activity: Activity, executor: Executor, consumer: androidx.core.util.Consumer<*>)

  fun removeListener(consumer: androidx.core.util.Consumer<*>)
}

class RemoveListenerAction(@JvmField val source: LayoutInfoSource, @JvmField val kind: Int, @JvmField val consumer: ChannelConsumer) :
  Function0<Unit> {
  override fun invoke() = (source.tracker as LayoutTracker).removeListener(consumer)
}

// --- WorkManager internals ---

class WorkSpecRecord(@JvmField val id: String, @JvmField val name: String, @JvmField val isExpedited: Boolean = false) {
  /** The constraints the work waits for. */
  @JvmField var constraints: androidx.work.Constraints = androidx.work.Constraints.NONE
}

interface WorkStateSource {
  fun observeState(spec: WorkSpecRecord): DataFlow
}

/** Passes each observed state to its listener. */
class StateForwarder(@JvmField val listener: StateListener, @JvmField val kind: Int, @JvmField val spec: WorkSpecRecord) :
  FlowCollector<Any?> {
  /**
   * The body is empty, so each observed value is dropped, unlike WorkManager's constraint
   * tracking, which hands every new state to its listener.
   */
  override suspend fun emit(value: Any?) = Unit
}

typealias WorkerBase = ListenableWorker

class TaskExecutorHolder(@JvmField val serialExecutor: Executor)

class WorkerRunner(@JvmField val spec: WorkSpecRecord, @JvmField val context: Context, @JvmField val taskExecutor: TaskExecutorHolder)

object ForegroundTags {
  @JvmField val TAG: String = "WM-WorkerWrapper"
}

object WorkerAwait {
  @JvmField val TAG: String = "WM-WorkerWrapper"

  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun awaitWork(future: ListenableFuture<*>, worker: ListenableWorker, completion: Continuation<*>): Any? =
    (suspend {
      suspendCancellableCoroutine<Any?> { c ->
        future.addListener({
          try {
            c.resume(future.get())
          } catch (e: java.util.concurrent.ExecutionException) {
            c.resumeWithException(e.cause ?: e)
          }
        }, Runnable::run)
      }
    }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

class WorkLogger private constructor() {
  fun info(tag: String, message: String) {
    android.util.Log.i(tag, message)
  }

  /**
   * tagWithPrefix below prefixes Work-, while WorkManager's Logger prefixes WM-; it then keeps 23
   * characters, so WorkerWrapper gives Work-WorkerWrapper (18 characters) and a 20-character tag
   * loses its last two.
   */
  companion object {
    private val shared = WorkLogger()

    @JvmStatic
    fun get(): WorkLogger = shared

    /** [tag] with the work prefix, cut to Android's 23-character log-tag limit. */
    @JvmStatic
    fun tagWithPrefix(tag: String): String = ("Work-" + tag).take(23)
  }
}

// --- Glance session work ---

interface SessionScope

interface SessionHandle {
  /** Submits capture parameters; the result completes when they are applied. */
  fun setParameters(parameters: Map<*, *>, mode: SubmitMode, options: SubmitOptions): PendingResult
}

/** A session callback of the given kind. */
class DefaultCallback(@JvmField val kind: Int)

object SessionRunner {
  @JvmStatic
  fun run(scope: SessionScope, context: Context, handle: SessionHandle, tracker: Any?, callback: DefaultCallback, completion: Continuation<*>): Any? = Unit
}

// --- expo-secure-store ---

interface SecureStoreAccess {
  fun read(key: String, options: expo.modules.securestore.SecureStoreOptions): String?

  companion object {
    @JvmStatic
    fun readItem(store: SecureStoreAccess, key: String, options: expo.modules.securestore.SecureStoreOptions, completion: Continuation<*>): Any? =
      store.read(key, options)
  }
}

/** kotlinx-coroutines' join clause of a job, for a select: it is chosen once the job has completed. */
fun kotlinx.coroutines.Job.onCompletion(): SelectClause0 = onJoin
