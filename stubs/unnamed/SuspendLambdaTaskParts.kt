// Stand-ins for library internals that SuspendLambdaTask's merged bodies reach under flattened names: CameraX-pipe
// sessions and queries, Glance sessions, DataStore, kotlinx-coroutines helpers, expo-location, expo-print and
// expo-image helpers. Members are the ones the bodies call; calls that suspend take the caller's continuation.
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import expo.modules.kotlin.exception.CodedException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.Channel

/** A camera-pipe graph whose registry hands out deferred results for requests. */
class MultiRoleHolder {
  class Registry {
    /** Starts [requests] and returns the deferred value of their completion. */
    fun request(requests: List<*>): Any? = CameraControl(requests)
  }

  private val registry = Registry()

  companion object {
    @JvmStatic
    fun registryOf(holder: MultiRoleHolder): Registry = holder.registry
  }
}

/** A deferred value that completes once. */
class CameraControl(initial: Any? = null) {
  @Volatile private var value: Any? = initial

  /** The value; it is there from the start, so this never suspends. */
  fun awaitValue(continuation: Continuation<*>): Any? = value

  fun complete(value: Any?) {
    this.value = value
  }
}

/** The scope a collector runs in. */
class CollectorScope

/** State shared by the callbacks of one owner. */
class SharedState {
  @JvmField val value = AtomicReference<Any?>(null)
}

/** The owner of a set of start, update, end and cancel callbacks. */
class CallbackOwner() {
  /** The callback this owner was made for, when it was made for one. */
  @JvmField var callback: Any? = null

  constructor(callback: Any?) : this() {
    this.callback = callback
  }
}

class OwnerStateCallback(@JvmField val owner: CallbackOwner, @JvmField val kind: Int, @JvmField val state: SharedState)

class StateOwnerCallback(@JvmField val state: SharedState, @JvmField val kind: Int, @JvmField val owner: CallbackOwner)

class OwnerCallback(@JvmField val owner: CallbackOwner, @JvmField val kind: Int)

class StateOwnerAction(@JvmField val state: SharedState, @JvmField val kind: Int, @JvmField val owner: CallbackOwner)

/**
 * Compose's drag-gesture detection block, run in its own scope: it waits for pointer input and
 * calls the start, update, end and cancel callbacks. No pointer input reaches it here, so it ends
 * without calling any of them.
 */
class CameraOpenCoroutine(
  @JvmField val owner: CallbackOwner,
  @JvmField val scope: Any?,
  @JvmField val onStart: OwnerStateCallback,
  @JvmField val onUpdate: StateOwnerCallback,
  @JvmField val onEnd: OwnerCallback,
  @JvmField val onCancel: OwnerCallback,
  @JvmField val stateAction: StateOwnerAction,
  completion: Continuation<Any?>?,
) : CompiledBlock(completion) {
  override fun invokeSuspend(result: Any?): Any? = Unit
}

/** CameraX's future helpers: hands [task]'s value on to [control]. */
object ViewUtils {
  @JvmStatic
  fun completeWith(task: SuspendResultHolder, control: CameraControl) {
    control.complete(task)
  }
}

/** A camera session builder: its lock, whether it is closed, and the current snapshot. */
class SessionBuilder {
  class SnapshotHolder {
    @JvmField val current = AtomicReference<Any?>(null)
  }

  @JvmField val lock = Any()
  @JvmField var closed = false
  @JvmField val holder = SnapshotHolder()
  /** The open session, if any. */
  @JvmField var session: ProviderContainer? = null
  /** The providers' load and tasks. */
  @JvmField val providerContainer = ProviderTasks()
  /** Where session operations are sent. */
  lateinit var delegate: SessionDelegate
}

/** Runs a batch of session operations. */
fun interface SessionDelegate {
  suspend fun dispatch(items: ArrayList<*>, first: Int, second: Int, count: Int): Any?
}

/** Answers whether a feature combination is supported. */
fun interface FeatureQuerier {
  fun query(config: Any?, continuation: Continuation<*>): Any?
}

class SessionSnapshot(@JvmField val querier: FeatureQuerier?)

/** A session configuration: its streams and session parameters. */
class SessionConfig(@JvmField val streams: List<StreamSpec>, @JvmField val sessionParameters: Map<*, *>)

class FeatureQuery(@JvmField val config: SessionConfig)

/** 1 supported, 2 unsupported, anything else unknown. */
class QueryResult(@JvmField val status: Int)

class StreamSpec(@JvmField val outputs: List<*>)

object ImageFormats {
  @JvmStatic
  fun nameOf(format: Int): String =
    when (format) {
      0x100 -> "JPEG"
      0x23 -> "YUV_420_888"
      0x20 -> "RAW_SENSOR"
      0x22 -> "PRIVATE"
      else -> "UNKNOWN($format)"
    }
}

/** The scheduler of the default dispatchers. */
object DispatcherDefaults {
  @JvmField val scheduler: Any = kotlinx.coroutines.Dispatchers.Default
}

/** Runs a block in another context (withContext) with the caller's continuation. */
object MainDispatchers {
  @JvmStatic
  fun runOn(context: CoroutineContext, block: SuspendLambdaBlock, continuation: Continuation<*>): Any? =
    block.invoke(continuation)
}

/** A suspend block over two values; [kind] picks the body. */
class SuspendLambdaBlock(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int) {
  fun invoke(continuation: Continuation<*>): Any? = Unit
}

/** The key of a Glance session, formatted into the registry key. */
class SessionKey(@JvmField val id: Int)

object KeyFormatter {
  @JvmStatic
  fun format(id: Int): String = "appWidget-$id"
}

/** The running Glance sessions by key. */
class SessionRegistry {
  @JvmField val sessions = ConcurrentHashMap<String, Any>()
}

/** A running Glance session: its job, whether it is active, and its event channel. */
class GlanceSession(@JvmField val job: Job) {
  @JvmField val active = AtomicBoolean(true)
  @JvmField val events = Channel<Any?>(Channel.UNLIMITED)

  /** Queues [message] on the session's events; the channel is unlimited, so this never suspends. */
  fun send(message: Any?, continuation: Continuation<*>): Any? {
    events.trySend(message)
    return Unit
  }
}

class SessionMessage(@JvmField val method: String)

/** The session job of a worker: kind 1 runs the session's action. */
class SessionJob(@JvmField val session: GlanceSession, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int)

/** Updates one app widget's content. */
class WidgetBinder(private val context: Context) {
  fun update(updater: Any?, glanceId: Any?, continuation: Continuation<*>): Any? = Unit
}

/** The Glance id of the placement an updater draws; the widget updater is bound to none. */
fun WidgetUpdater.glanceId(): Any? = null

/** A data store and whether an edit is running on it. */
class JavaDataStorage(@JvmField val dataStore: DataStoreHandle) {
  @JvmField val editing = AtomicBoolean(false)
}

/** The preferences DataStore behind [JavaDataStorage]. */
class DataStoreHandle {
  @Volatile private var current: Any? = null

  /** The flow of stored preferences, here the latest value. */
  fun data(): Any? = current

  internal fun set(value: Any?) {
    current = value
  }
}

/** Wraps an edit action into a DataStore transform. */
class PreferencesTransform(@JvmField val action: Function1<*, *>, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int)

object PreferenceEdits {
  /** Applies [transform] to the store's preferences and returns the edited preferences. */
  @JvmStatic
  fun edit(store: DataStoreHandle, transform: PreferencesTransform, continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    val action = transform.action as (Any?) -> Any?
    val current = store.data()
    action(current)
    return current
  }
}

object FlowUtils {
  /** The first value of [flow], or null; the value given here is already the latest value. */
  @JvmStatic
  fun firstOrNull(flow: Any?, continuation: Continuation<*>): Any? = flow
}

/** A pager's scroll state. */
class PagerState {
  @JvmField val currentPage = AtomicInteger(0)
}

/** A job that follows a pager: kind 1 collects its page changes. */
class FlowJob(@JvmField val pagerState: PagerState, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int)

object CollectorUtils {
  @JvmStatic
  fun collectWith(scope: CollectorScope, job: FlowJob, continuation: Continuation<*>): Any? = Unit
}

/** A flow that emits its values into a collector. */
fun interface Flow {
  fun collect(collector: TargetCollector, continuation: Continuation<*>): Any?
}

class FlowTarget {
  @JvmField val values = ArrayList<Any?>()
}

/** Hands each collected value to its target; kind 1 appends it. */
class TargetCollector(@JvmField val target: Any?, @JvmField val kind: Int) {
  fun emit(value: Any?) {
    (target as? FlowTarget)?.values?.add(value)
  }
}

/** A camera stream state event. */
abstract class StreamEvent

class StreamUpdate : StreamEvent()

class StreamOpened : StreamEvent()

class StreamPaused : StreamEvent()

class StreamClosed : StreamEvent()

/** Reacts to stream state events; each call may suspend with the caller's continuation. */
open class StreamStateHandler {
  open fun onUpdate(event: StreamUpdate, continuation: Continuation<*>): Any? = Unit

  open fun onOpened(event: StreamOpened, continuation: Continuation<*>): Any? = Unit

  open fun onPaused(event: StreamPaused, continuation: Continuation<*>): Any? = Unit

  open fun onClosed(event: StreamClosed, continuation: Continuation<*>): Any? = Unit

  /** Passes [event] to the call for its kind; any other value is ignored. */
  fun handle(event: Any?, continuation: Continuation<*>): Any? = when (event) {
    is StreamUpdate -> onUpdate(event, continuation)
    is StreamOpened -> onOpened(event, continuation)
    is StreamPaused -> onPaused(event, continuation)
    is StreamClosed -> onClosed(event, continuation)
    else -> Unit
  }
}

/** A queue whose processor runs each element. */
class ProcessingQueue(@JvmField val processor: Any?) {
  /** The elements taken for the next pruning pass. */
  @JvmField var queue: Any? = LinkedDeque()
  /** The channel that elements arrive on. */
  @JvmField var channel: Any? = null
  /** Prunes the queue (a function of it). */
  @JvmField var onPrune: Any? = null
}

/** Applies configuration to a target once the pending load finished. */
class ConfigurationHandler(@JvmField val target: ConfigurationTarget) {
  @JvmField val pending = PendingLoad()
  /** Completed once the handler is subscribed; activity results wait for it. */
  @JvmField val subscription = kotlinx.coroutines.CompletableDeferred<Unit>()
  /** Takes the activity results once subscribed. */
  lateinit var listener: ActivityResultListener

  companion object {
    @JvmStatic
    fun load(handler: ConfigurationHandler, input: String, force: Boolean, continuation: Continuation<*>): Any? = Unit
  }
}

fun interface ActivityResultListener {
  fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?)
}

fun interface ConfigurationTarget {
  fun onConfigurationChanged(configuration: Configuration)
}

/** A load that is already complete: joining it never suspends. */
class PendingLoad {
  fun join(continuation: Continuation<*>): Any? = Unit
}

/** A task counter of a worker. */
class CounterHolder {
  @JvmField val count = AtomicInteger(0)
}

/** The action a worker runs for each event. */
fun interface ChannelAction {
  fun invoke(value: Any?, continuation: Continuation<*>): Any?
}

/** A channel of events. */
class EventChannel {
  @JvmField val queue = java.util.concurrent.LinkedBlockingQueue<Any>()

  companion object {
    /** The next event; waits for one when the channel is empty. */
    @JvmStatic
    fun receive(channel: EventChannel, continuation: Continuation<*>): Any? = channel.queue.take()
  }
}

object CoroutineContexts {
  @JvmField
  val EMPTY: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext

  @JvmStatic
  fun ensureActive(context: CoroutineContext) {
    context.ensureActive()
  }
}

/** A view of a coroutine scope (the scope a lambda receives). */
class CoroutineScopeView(private val scope: kotlinx.coroutines.CoroutineScope) : kotlinx.coroutines.CoroutineScope {
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext
}

/** Takes a value; may suspend with the caller's continuation. */
fun interface SuspendConsumer {
  fun accept(value: Any?, continuation: Continuation<*>): Any?
}

object DeferredUtils {
  /** The values of every deferred in [deferreds]; the values here are already complete. */
  @JvmStatic
  fun awaitAll(deferreds: List<*>, continuation: Continuation<*>): Any? =
    deferreds.map { if (it is CameraControl) it.awaitValue(continuation) else it }
}

object DelayHelper {
  /** The default call options of a Play services client call; none are set. */
  @JvmStatic
  fun <T> get(): T? = null

  private val scheduler =
    java.util.concurrent.Executors.newSingleThreadScheduledExecutor { runnable ->
      Thread(runnable, "DelayHelper").apply { isDaemon = true }
    }

  /** Suspends [continuation] for [millis] ms: it is resumed with Unit from a timer thread. */
  @JvmStatic
  fun delay(millis: Long, continuation: Continuation<*>): Any? {
    if (millis <= 0L) return Unit
    @Suppress("UNCHECKED_CAST")
    val resumed = continuation as Continuation<Any?>
    scheduler.schedule({ resumed.resumeWith(Result.success(Unit)) }, millis, java.util.concurrent.TimeUnit.MILLISECONDS)
    return CoroutineSingletons.COROUTINE_SUSPENDED
  }
}

object JobUtils {
  @JvmStatic
  fun cancel(job: Any?) {
    (job as? Job)?.cancel(null)
  }
}

/** The tag of the network constraint's log lines. */
object NetworkConstraintTags {
  @JvmField val tag = "NetworkRequestConstraintController"
}

/** Hears constraint state changes. */
fun interface ConstraintCallback {
  fun onChanged(state: ConstraintState)
}

/** A constraint state; 7 is "constraints not met" after a timeout. */
class ConstraintState(@JvmField val reason: Int)

/** The result of an image load: a bitmap or an error. */
class ImageResult(@JvmField val bitmap: Bitmap?, @JvmField val error: CodedException?)

/** Transforms a loaded bitmap. */
fun interface BitmapTransform {
  fun transform(source: Bitmap): Bitmap
}

/** A failure that carries its own error code. */
open class CodedFailure(message: String?, cause: Throwable?) : Exception(message, cause) {
  open fun code(): String = "ERR_UNEXPECTED"

  fun getCode(): String = code()
}

/** A value that completes later; awaiting it may suspend with the caller's continuation. */
class SuspendResultHolder {
  @Volatile private var value: Any? = null

  fun await(continuation: Continuation<*>): Any? = value

  fun complete(value: Any?) {
    this.value = value
  }
}

/** The outcome of a capture's camera request; the capture configs carry tag bundles. */
class CaptureConfig(@JvmField val tagBundle: TagBundle)

class TagBundle(@JvmField val tags: Map<String, Any?>)

/** A continuation that may be resumed before or after its result is read. */
class CancellableContinuationImpl(private val mode: Int, private val delegate: Continuation<Any?>) {
  private var hasValue = false
  private var waiting = false
  private var value: Any? = null

  fun initCancellability() {}

  /** Resumes with [value] (a [ResultFailure] for a failure); later resumes are ignored. */
  fun resumeWith(value: Any?) {
    val deliver = synchronized(this) {
      if (hasValue) return
      hasValue = true
      this.value = value
      waiting
    }
    if (deliver) {
      delegate.resumeWith(if (value is ResultFailure) Result.failure(value.exception) else Result.success(value))
    }
  }

  /** The value if already resumed, otherwise the suspension marker. */
  fun getResult(): Any? =
    synchronized(this) {
      if (!hasValue) {
        waiting = true
        return CoroutineSingletons.COROUTINE_SUSPENDED
      }
      val v = value
      if (v is ResultFailure) throw v.exception
      v
    }
}

class ResultFailure(@JvmField val exception: Throwable)

class PrintException(message: String, cause: Throwable?) : CodedException("E_CANNOT_PRINT", message + (cause?.message ?: ""), cause)

/** Hears the end of a file print job. */
class FilePrintCallback(@JvmField val context: WeakReference<Context?>, @JvmField val continuation: CancellableContinuationImpl, @JvmField val uri: String?)

/** Hears the end of an HTML print job. */
class HtmlPrintCallback(@JvmField val helper: PrintHelper, @JvmField val request: expo.modules.print.PrintOptions, @JvmField val continuation: CancellableContinuationImpl)

/** Renders HTML for printing. */
class PrintHtmlTask(private val context: Context, private val request: expo.modules.print.PrintOptions) {
  fun run(first: Any?, second: Any?, callback: HtmlPrintCallback) {}
}

/** expo-print's module: the context it prints from. */
class PrintHelper(private val context: Context?) {
  fun getContext(): Context? = context

  /** Prints [options]; this host has no print service, so nothing is queued. */
  fun printDocument(options: expo.modules.print.PrintOptions) {}

  /** Prints [options] and answers Unit once handed over; with no print service nothing is queued. */
  fun printWithOptions(options: expo.modules.print.PrintOptions): Any? = Unit

  companion object {
    /** Hands the file to the print service; this host has no print service, so nothing is queued. */
    @JvmStatic
    fun printFile(helper: PrintHelper, callback: FilePrintCallback, request: expo.modules.print.PrintOptions) {}
  }
}

/** Starts the location foreground service; a result of [ServiceStartPending] waits for it. */
object ForegroundServiceStarter {
  @JvmStatic
  fun start(context: Any?, options: Any?, background: Boolean): Any? = null
}

class ServiceStartPending(@JvmField val ready: PendingLoad)

enum class LogLevel { Trace, Debug, Info, Warn, Error }

/** expo-location's session module: its host context and the restart of its background session. */
class LocationSessionModule(private val context: Any?) {
  @JvmField var foreground = false
  private val logs = AppContextLogs()

  /** The app context, as Kotlin callers read it as a property. */
  @get:JvmName("appContextProperty")
  val appContext: AppContextLogs
    get() = logs

  /** The system location service, when the host context gives one. */
  val locationManager: android.location.LocationManager?
    get() = (context as? Context)?.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager

  /** The running request to turn location services on, shared by concurrent callers. */
  var locationServicesRequest: kotlinx.coroutines.CompletableDeferred<Boolean>? = null

  fun reactContext(): Any? = context

  fun getAppContext(): AppContextLogs = logs

  fun activityResultHandler(): ActivityResultHandler = ActivityResultHandler()

  /** An app context's logger (may be absent) and its current activity. */
  class AppContextLogs {
    @JvmField var currentActivity: android.app.Activity? = null

    fun f(): ModuleLogger? = null

    fun h(): android.app.Activity? = currentActivity
  }

  /** Asks the user to turn location services on from an activity. */
  class ActivityResultHandler {
    /**
     * The answer to the settings request. Play services' location settings dialog is not on this
     * host, so the request is turned down, as on a device without Play services.
     */
    suspend fun handleActivityResult(activity: android.app.Activity?): ActivityResult = ActivityResult(SettingsRejected())
  }

  /** The outcome of an activity-result request. */
  class ActivityResult(private val value: Any?) {
    /** The outcome; [name] names the request in the error when there is none. */
    fun requireResult(name: String): Any = value ?: throw IllegalStateException("No result for $name")
  }

  fun interface ModuleLogger {
    fun log(level: LogLevel, message: String, cause: Throwable?)
  }

  companion object {
    @JvmField val instanceCounter = AtomicInteger(0)

    @JvmStatic
    fun restartJob(module: LocationSessionModule): Any? = null

    @JvmStatic
    fun onSessionRestarted(module: LocationSessionModule) {}
  }
}

/** A data store registry by name. */
object StoreRegistry {
  @JvmField val stores = ConcurrentHashMap<String, QueryStore>()

  @JvmStatic
  fun getOrCreate(context: Context, name: String, initializer: StoreInitializer): QueryStore =
    stores.getOrPut(name) { QueryStore() }
}

/** Initializes a named store for its owner. */
class StoreInitializer(@JvmField val owner: Any?, @JvmField val kind: Int)

/** A store that runs queries. */
class QueryStore {
  fun execute(query: Any?, continuation: Continuation<*>): Any? = null
}

/** An image request's URI. */
class RequestUri(@JvmField val value: String)
