// Stand-ins for library internals that TaggedAdapter's merged roles reach under flattened names: Play services
// client calls and telemetry, Glide's source loader, AndroidX SavedState, DataStore, WorkManager processor tasks,
// CameraX capture internals, a constraint solver's goal rows, and Kotlin collection holders.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.view.Surface
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Play services telemetry options: the logging source name. */
class TelemetryOptions(@JvmField val source: String)

class ApiSettings {
  companion object {
    @JvmField val DEFAULT = ApiSettings()
  }
}

/** Play services telemetry logging client; this host has no Play services, so logging fails. */
class TelemetryApi(context: Context, activity: Any?, api: Any?, options: TelemetryOptions, settings: ApiSettings) {
  fun log(data: TelemetryData): LogTask = LogTask()

  /** The task of one log call. */
  class LogTask {
    fun addCallback(listener: TaggedTaskListener): LogTask {
      listener.onFailure(IllegalStateException("Play services are not available"))
      return this
    }
  }

  companion object {
    @JvmField val API: Any = "ClientTelemetry.API"
  }
}

class TelemetryData(@JvmField val records: List<InvocationRecord>, @JvmField val version: Int)

class InvocationRecord(
  @JvmField val methodKey: Int,
  @JvmField val resultStatusCode: Int,
  @JvmField val connectionResultStatusCode: Int,
  @JvmField val startTimeMillis: Long,
  @JvmField val endTimeMillis: Long,
  @JvmField val callingModuleId: String?,
  @JvmField val callingEntryPoint: String?,
  @JvmField val serviceId: Int,
  @JvmField val latencyMillis: Int,
)

/** Hears the end of a telemetry log call; kind 5 resets the last-logged time on failure. */
class TaggedTaskListener(@JvmField val kind: Int, @JvmField val time: Long, @JvmField val owner: Any?) {
  fun onFailure(e: Exception) {}
}

/** A Play services API client. */
class ApiClient

/** A connected Play services client and its service proxy. */
class GmsServiceClient(private val service: Any?) {
  fun getService(): Any? = service
}

/** The binder a remote call's result comes back through. */
class ResultBinder(@JvmField val client: ApiClient, @JvmField val source: TaskSource) : Binder()

class ParcelRequest

/** The calling client's identity, written after a request. */
class ClientInfo private constructor() {
  companion object {
    @JvmStatic
    fun current(): ClientInfo = ClientInfo()
  }
}

/** The holder of a location listener. */
class LocationListenerHolder

/** The location client; this host has no location service, so a request fails its source. */
class LocationClientImpl {
  fun requestLocationUpdates(listener: LocationListenerHolder, request: com.google.android.gms.location.LocationRequest, source: TaskSource) {
    source.trySetException(IllegalStateException("Location services are not available"))
  }
}

/**
 * Two flattened types share this name: Glide's load data (source key and fetcher) and the hot
 * updater's install plan (the update spec, target bundle and release, next state, policy and
 * transition). Each role sets its own fields.
 */
class LoadRequest private constructor() {
  @JvmField var sourceKey: Any? = null
  lateinit var fetcher: DataFetcher

  lateinit var spec: UpdateSpec
  lateinit var bundleId: String
  var releaseId: String? = null
  lateinit var nextState: ReleaseState
  lateinit var policy: ReleasePolicy
  lateinit var transitionKind: String
  var fromReleaseId: String? = null
  var previousReleaseId: String? = null
  lateinit var errorContext: PersistedPair

  /** Set once the plan's bundle is staged. */
  var staged = false

  constructor(sourceKey: Any?, fetcher: DataFetcher) : this() {
    this.sourceKey = sourceKey
    this.fetcher = fetcher
  }

  constructor(
    spec: UpdateSpec,
    bundleId: String,
    releaseId: String?,
    nextState: ReleaseState,
    policy: ReleasePolicy,
    transitionKind: String,
    fromReleaseId: String?,
    previousReleaseId: String?,
    errorContext: PersistedPair,
  ) : this() {
    this.spec = spec
    this.bundleId = bundleId
    this.releaseId = releaseId
    this.nextState = nextState
    this.policy = policy
    this.transitionKind = transitionKind
    this.fromReleaseId = fromReleaseId
    this.previousReleaseId = previousReleaseId
    this.errorContext = errorContext
  }
}

interface DataFetcher {
  fun dataSource(): Any?
}

/** Glide's source generator: the active load, its callback and cache strategy. */
class SourceLoader(@JvmField val helper: DecodeHelper, @JvmField val callback: DecodeJob, @JvmField val originalKey: Any?) {
  @JvmField var activeLoad: LoadRequest? = null
  @JvmField var pendingData: Any? = null
}

class DecodeHelper(@JvmField val cacheStrategy: CacheStrategy)

fun interface CacheStrategy {
  fun isDataCacheable(dataSource: Any?): Boolean
}

/** Glide's decode job as the source loader's callback. */
open class DecodeJob(@JvmField val jobCallback: JobCallback) : Runnable {
  @JvmField var runReason = 0

  open fun onFetchFailed(key: Any?, e: Exception, fetcher: DataFetcher, dataSource: Any?) {}

  open fun onFetchReady(key: Any?, data: Any?, fetcher: DataFetcher, dataSource: Any?, originalKey: Any?) {}

  override fun run() {}
}

class JobCallback(@JvmField val useAltPool: Boolean, @JvmField val altExecutor: Executor, @JvmField val defaultExecutor: Executor)

/** AndroidX SavedStateRegistry's state. */
class SavedStateStore {
  @JvmField val lock = Any()
  @JvmField val providers = LinkedHashMap<String, StateProvider?>()
  @JvmField var isRestored = false
  @JvmField var restoredState: Bundle? = null
  @JvmField var isAllowingSavingState = true
}

fun interface StateProvider {
  fun saveState(): Bundle
}

object SavedStateReader {
  @JvmStatic
  fun getSavedState(key: String, source: Bundle): Bundle? = source.getBundle(key)
}

/** Recreates registered classes after a restore. */
class Recreator(@JvmField val owner: Any?) {
  @JvmField val classes = LinkedHashSet<String>()
}

/** A class recreated after restore; it needs a no-argument constructor. */
class StateRecreationHandler

/** Sends a request bundle through the messenger channel. */
class MessengerRpc {
  fun sendRequest(data: Bundle): GmsTask = GmsTask.forException(IllegalStateException("Play services are not available"))
}

object DirectExecutors {
  @JvmField val DIRECT: Executor = Executor { it.run() }
}

object BundleContinuations {
  /** Unwraps the bundle a messenger reply carries. */
  @JvmField val UNWRAP: TaskContinuation = object : TaskContinuation {
    override fun then(result: Any?): Any? = result
  }
}

/** WorkManager's start-stop token and extras of a work run. */
class WorkToken(@JvmField val id: String)

class WorkExtras

/** WorkManager's task executor: runs work tasks on its background thread. */
fun interface WorkTaskExecutor {
  fun execute(task: Runnable)
}

/** WorkManager's processor. */
open class WorkProcessor {
  open fun startWork(token: WorkToken, extras: WorkExtras?): Boolean = false

  open fun stopWork(token: WorkToken, reason: Int): Boolean = false
}

/** Runs [owner]'s start of [token]; kind 19. */
class TaggedRunnable(@JvmField val owner: Any?, @JvmField val token: WorkToken, @JvmField val extras: WorkExtras?, @JvmField val kind: Int) : Runnable {
  override fun run() {}
}

class StopWorkTask(private val processor: WorkProcessor, private val token: WorkToken, private val stopInForeground: Boolean, private val reason: Int) : Runnable {
  override fun run() {
    processor.stopWork(token, reason)
  }
}

/** The pending task sources of a client. */
class PendingTaskRegistry {
  @JvmField val lock = Any()
  @JvmField val pending = HashSet<Any?>()
}

fun interface ResultConsumer {
  fun accept(result: SurfaceResult)
}

/** 0 the surface was used, 1 the request was cancelled. */
class SurfaceResult(@JvmField val code: Int, @JvmField val surface: Surface)

/** CameraX's capture session: its completion listener and capture callbacks. */
class CaptureSession(@JvmField val listener: CaptureListener, @JvmField val captureCallbacks: CaptureCallbacks)

class CaptureListener {
  @Volatile var completed = false
    private set

  fun complete() {
    completed = true
  }
}

class CaptureCallbacks(@JvmField val node: Any?)

/** CameraX's capture node: where capture errors go. */
class CaptureNode(@JvmField val errorConsumer: java.util.function.Consumer<CaptureFailure>)

class CaptureFailure(@JvmField val requestId: Int, @JvmField val exception: CaptureException)

class CaptureException(@JvmField val code: Int, message: String, cause: Throwable?) : Exception(message, cause)

class RequestCancelledException(message: String) : Exception(message)

/** A capture waiting to be submitted. */
class PendingCapture(@JvmField val request: Any?, @JvmField val captureConfigs: Any?) {
  /** Completes once the image of this capture has arrived. */
  @JvmField val future = java.util.concurrent.CompletableFuture<Any?>()
}

object MainThread {
  @JvmStatic
  fun check() {
    check(android.os.Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
  }
}

/** A constraint solver's goal variable: nine strengths. */
class GoalVariable {
  @JvmField val strengths = FloatArray(9)
}

class GoalRow

/** Kotlin's list holder: the items and the shared empty holder. */
class ListHolder() {
  @JvmField var items: Any? = null

  constructor(list: List<*>) : this() {
    items = list
  }

  companion object {
    @JvmField val EMPTY = ListHolder(emptyList<Any?>())
  }
}

/**
 * A Preferences DataStore: its current preferences, which edits replace. They are kept in the
 * app's shared preferences of the same name, so they outlive the process.
 */
class PreferenceStore(@JvmField val name: String, private val file: SharedPreferences) {
  @Volatile private var current =
    MutablePreferences(LinkedHashMap<Any?, Any?>(file.all.mapKeys { PreferenceKey(it.key) }), true)

  /** Edits run one at a time, each on the preferences the one before stored. */
  internal val editLock = Mutex()

  /** The stored preferences; the flow's latest value. */
  fun data(): Any? = current

  @Synchronized
  internal fun replace(preferences: MutablePreferences) {
    current = preferences
    val editor = file.edit().clear()
    for ((key, value) in preferences.toMap()) {
      val name = key.toString()
      when (value) {
        is String -> editor.putString(name, value)
        is Int -> editor.putInt(name, value)
        is Long -> editor.putLong(name, value)
        is Float -> editor.putFloat(name, value)
        is Boolean -> editor.putBoolean(name, value)
        is Set<*> -> editor.putStringSet(name, value.mapTo(HashSet()) { it.toString() })
      }
    }
    editor.apply()
  }
}

object FlowAwait {
  /** The first value of a flow; the stores here hand their latest value. */
  @JvmStatic
  suspend fun first(flow: Any?): Any? = flow
}

object PreferenceEditing {
  /**
   * Runs [transform] on a mutable copy of [store]'s preferences and stores a frozen copy of the
   * result (the preferences' flag set: no more mutation).
   */
  @JvmStatic
  suspend fun edit(store: PreferenceStore, transform: suspend (MutablePreferences) -> Unit): MutablePreferences =
    store.editLock.withLock {
      val edited = MutablePreferences(LinkedHashMap<Any?, Any?>((store.data() as MutablePreferences).toMap()), false)
      transform(edited)
      val stored = MutablePreferences(LinkedHashMap<Any?, Any?>(edited.toMap()), true)
      store.replace(stored)
      stored
    }

  /** [edit] with the transform as a compiled suspend lambda, invoked with the preferences and a continuation. */
  @JvmStatic
  @JvmName("editWith")
  @Suppress("UNCHECKED_CAST")
  suspend fun edit(store: PreferenceStore, transform: Function2<*, *, *>): MutablePreferences =
    edit(store, transform as suspend (MutablePreferences) -> Unit)
}

/** One Preferences DataStore per name and process: per application, which a process has one of. */
class PreferenceStoreDelegate(private val name: String) {
  private var store: PreferenceStore? = null
  private var application: Context? = null

  @Synchronized
  fun getValue(property: Any?, context: Context): Any {
    if (application !== context.applicationContext) {
      application = context.applicationContext
      store = PreferenceStore(name, context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
    return store!!
  }
}
