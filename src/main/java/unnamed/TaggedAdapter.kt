/*
 * Packs many unrelated callbacks and helpers into one class. The integer tag, set by each
 * constructor, picks the branch that shared methods such as accept, onSuccess, onFailure and
 * toString run. Every role keeps its state in two untyped slots, first and second, and casts them,
 * so a method works only on an instance built by the matching constructor. Roles include a
 * review-manager holder, saved-state store access, and preference-backed widget configuration
 * whose JSON defaults are cached across instances. Others cover camera surface and capture
 * callbacks, work start/stop forwarding, load callbacks, key-to-id allocation and throttled
 * telemetry logging.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import com.google.android.gms.location.LocationRequest
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONObject

// One class serving several roles; "tag" selects the behaviour of the shared members.
class TaggedAdapter : RemoteCall, TaskContinuation, FetchCallback, SuccessListener, CompleteListener, ResultFutureCallback, AdapterCallback {
  /**
   * Fixed at construction; the shared override methods branch on it, and any value without its own
   * branch falls to the else case.
   */
  @JvmField
  val tag: Int

  /**
   * Holds a role-specific object, such as a Context, SavedStateStore, ConcurrentHashMap or
   * TelemetryApi, depending on the constructor used.
   */
  @JvmField
  var first: Any? = null

  /**
   * Second role-specific slot; registerRestoreClass fills it lazily with a Recreator.
   */
  @JvmField
  var second: Any? = null

  constructor(context: Context, tag: Int) {
    this.tag = tag
    when (tag) {
      16 -> {
        // Starts at -1 so reportUsageEvent treats the first call as never reported and always logs
        // it.
        second = AtomicLong(-1L)
        val options = TelemetryOptions("mlkit:vision")
        first = TelemetryApi(context, null, TelemetryApi.API, options, ApiSettings.DEFAULT)
      }
      else -> {
        // Other tags build the preference-backed configuration role: getWidgetConfig reads assets
        // through the Context in first and preferences through the store in second.
        val store = QuavatecPreferences.storeDelegate.getValue(QuavatecPreferences.properties[0], context) as PreferenceStore
        first = context
        second = store
      }
    }
  }

  companion object {
    /**
     * Shared by all instances and null until the first getWidgetConfig call loads the defaults
     * asset. Volatile makes a loaded map visible to other threads, though two first calls may both
     * load it.
     */
    @JvmField
    @Volatile
    var sharedConfigCache: Map<String, Map<String, String>>? = null

    @JvmStatic
    fun wrapList(list: List<*>): ListHolder {
      // An empty list always maps to the shared ListHolder.EMPTY rather than a new holder.
      if (list.isEmpty()) {
        return ListHolder.EMPTY
      }
      return ListHolder(list)
    }

    @JvmStatic
    fun collectPrefixedEntries(e: MutablePreferences, prefix: String): LinkedHashMap<String, Any?> {
      // LinkedHashMap keeps the matching entries in the order the preferences map yields them.
      val map = LinkedHashMap<String, Any?>()
      for ((entryKey, value) in (e.toMap() as Map<*, *>).entries) {
        val key = entryKey as PreferenceKey
        if (key.name.startsWith(prefix) && value is String) {
          // Strips the prefix and skips non-string values. For example, with prefix
          // "quavatec.config.w.", key "quavatec.config.w.color" becomes "color".
          map[key.name.substring(prefix.length)] = value
        }
      }
      return map
    }
  }

  suspend fun removeInstanceConfig(key: String, instance: Int) {
    val instances = listOf(instance)
    if (instances.isEmpty()) {
      return
    }
    // For example, key "w" and instance 3 give "quavatec.instance.w.3.".
    val prefixes = instances.map {
      "quavatec.instance.${key}.${it}."
    }
    // The prefixes go to a SuspendTask with tag 15 that runs inside the store's edit transaction.
    PreferenceEditing.edit(second as PreferenceStore, SuspendTask(prefixes, null, 15) as suspend (MutablePreferences) -> Unit)
  }

  override fun accept(client: Any?, source: Any?) {
    when (tag) {
      // Writes the callback binder, then the request, then the client info, and sends them as a
      // one-way transaction with code 2; the reader depends on this order.
      12 -> {
        val apiClient = first as ApiClient
        val taskSource = source as TaskSource
        val serviceClient = client as GmsServiceClient
        val callback = ResultBinder(apiClient, taskSource)
        val service = serviceClient.getService() as ServiceProxy
        val request = second as ParcelRequest
        val info = ClientInfo.current()
        val parcel = service.obtainParcel()
        ParcelWriter.marker
        parcel.writeStrongBinder(callback)
        ParcelWriter.writeParcelable(parcel, request)
        ParcelWriter.writeParcelable(parcel, info)
        service.transactOneway(parcel, 2)
      }
      else -> {
        val listener = first as LocationListenerHolder
        val request = second as LocationRequest
        (client as LocationClientImpl).requestLocationUpdates(listener, request, source as TaskSource)
      }
    }
  }

  override fun onError(e: Exception) {
    val loader = second as SourceLoader
    val load = first as LoadRequest
    val active = loader.activeLoad
    // Errors from a load that is no longer the loader's active one are dropped.
    if (active != null && active == load) {
      val fetcher = load.fetcher
      loader.callback.onFetchFailed(loader.originalKey, e, fetcher, fetcher.dataSource())
    }
  }

  fun consumeRestoredStateForKey(key: String): Bundle? {
    val store = first as SavedStateStore
    // Throws IllegalStateException when called before the store is restored.
    check(store.isRestored) {
      "You can \'consumeRestoredStateForKey\' only after " + "the corresponding component has moved to the \'CREATED\' state"
    }
    val restored = store.restoredState as Bundle? ?: return null
    val result = if (restored.containsKey(key)) SavedStateReader.getSavedState(key, restored) else null
    // Each key can be consumed only once: it is removed after reading, and an emptied bundle is
    // cleared so later calls return null early.
    restored.remove(key)
    if (restored.isEmpty) {
      store.restoredState = null
    }
    return result
  }

  suspend fun getWidgetConfig(key: String, instanceId: Int?): Map<String, Any?> {
    var defaults: Map<String, String> = emptyMap()
    // Waits for the first value of the store's data flow, so the call suspends until preferences
    // are available.
    val preferences = FlowAwait.first((second as PreferenceStore).data()) as MutablePreferences
    val configEntries = collectPrefixedEntries(preferences, "quavatec.config.$key.")
    val instanceEntries: Map<String, Any?> =
      if (instanceId == null) defaults else collectPrefixedEntries(preferences, "quavatec.instance.$key.$instanceId.")

    val cache = sharedConfigCache
    if (cache == null) {
      val text: String
      try {
        val stream = (first as Context).assets.open("quavatec/widget_config_defaults.json")
        text = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { it.readText() }
      } catch (e: IOException) {
        Log.d(
          "QuavatecConfigurationStore",
          "No quavatec/widget_config_defaults.json \u2014 Dynamic Widget configuration starts empty"
        )
        sharedConfigCache = emptyMap()
        // Later maps override earlier ones: with defaults color=red, config color=blue and
        // instance color=green the result has color=green.
        return defaults + configEntries + instanceEntries
      }
      // Only IOException is handled; values are read with getString, so each widget's defaults
      // come back as strings.
      val root = JSONObject(text)
      val parsed = LinkedHashMap<String, Map<String, String>>()
      val widgetKeys = root.keys()
      while (widgetKeys.hasNext()) {
        val widgetKey = widgetKeys.next()
        val entry = root.getJSONObject(widgetKey)
        val values = LinkedHashMap<String, String>()
        val valueKeys = entry.keys()
        while (valueKeys.hasNext()) {
          val valueKey = valueKeys.next()
          values[valueKey] = entry.getString(valueKey)
        }
        parsed[widgetKey] = values
      }
      sharedConfigCache = parsed
      val widgetDefaults = parsed[key]
      if (widgetDefaults != null) {
        defaults = widgetDefaults
      }
      return defaults + configEntries + instanceEntries
    } else {
      val widgetDefaults = cache[key]
      if (widgetDefaults != null) {
        defaults = widgetDefaults
      }
    }
    return defaults + configEntries + instanceEntries
  }

  override fun onResult(data: Any?) {
    val loader = second as SourceLoader
    val load = first as LoadRequest
    val active = loader.activeLoad
    // Results for a stale load are ignored, the same guard as onError.
    if (active != null && active == load) {
      val strategy = loader.helper.cacheStrategy
      // Cacheable non-null data is parked in pendingData and the callback is rescheduled with
      // runReason 2 on the chosen executor; other data goes straight to onFetchReady.
      if (data != null && strategy.isDataCacheable(load.fetcher.dataSource())) {
        loader.pendingData = data
        val task = loader.callback
        task.runReason = 2
        val job = task.jobCallback
        (if (job.useAltPool) job.altExecutor else job.defaultExecutor).execute(task)
        return
      }
      val task = loader.callback
      val fetcher = load.fetcher
      task.onFetchReady(load.sourceKey, data, fetcher, fetcher.dataSource(), loader.originalKey)
    }
  }

  fun getIdForKey(key: String): Int {
    val ids = first as ConcurrentHashMap<String, Int>
    // The lock-free read serves known keys; the locked re-check keeps two threads from taking
    // different ids for one key. For example "a" gets 0, "b" gets 1, and "a" again returns 0.
    ids[key]?.let {
      return it
    }
    synchronized(ids) {
      return ids[key] ?: run {
        val id = (second as AtomicInteger).getAndIncrement()
        ids.putIfAbsent(key, id)
        id
      }
    }
  }

  fun getSavedStateHandles(): StateProvider? {
    val store = first as SavedStateStore
    synchronized(store.lock) {
      for ((key, value) in store.providers) {
        // Only the entry under the SavedStateHandlesProvider key counts, and a null value there is
        // treated as absent.
        if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider" && value != null) {
          return value
        }
      }
      return null
    }
  }

  fun registerSavedStateProvider(key: String, provider: StateProvider) {
    val store = first as SavedStateStore
    synchronized(store.lock) {
      // A duplicate key throws IllegalArgumentException and leaves the existing provider in place.
      if (store.providers.containsKey(key)) {
        throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
      }
      store.providers[key] = provider
    }
  }

  fun registerRestoreClass() {
    // Throws IllegalStateException once the store no longer allows saving state.
    check((first as SavedStateStore).isAllowingSavingState) { "Can not perform this action after onSaveInstanceState" }
    second = (second as Recreator?) ?: Recreator(this)
    try {
      // Fails early with IllegalArgumentException when StateRecreationHandler has no no-argument
      // constructor, because its recorded class name must be instantiable later.
      StateRecreationHandler::class.java.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
      throw IllegalArgumentException(
        "Class " + StateRecreationHandler::class.java.simpleName +
          " must have default constructor in order to be automatically recreated",
        e
      )
    }
    val recreator = second as Recreator?
    if (recreator != null) {
      recreator.classes.add(StateRecreationHandler::class.java.name)
    }
  }

  override fun then(task: GmsTask): Any? {
    val rpc = first as MessengerRpc
    val data = second as Bundle
    // A failed task is passed through unchanged.
    if (!task.isSuccessful()) {
      return task
    }
    val result = task.getResult() as Bundle?
    if (result != null && result.containsKey("google.messenger")) {
      return rpc.sendRequest(data).onSuccessTask(DirectExecutors.DIRECT, BundleContinuations.UNWRAP)
    }
    return task
  }

  fun startWork(token: WorkToken, extras: WorkExtras?) {
    (second as WorkTaskExecutor).execute(TaggedRunnable(this, token, extras, 19))
  }

  /**
   * Both work calls are handed to the executor in second rather than run on the caller's thread.
   */
  fun stopWork(token: WorkToken, reason: Int) {
    (second as WorkTaskExecutor).execute(StopWorkTask(first as WorkProcessor, token, false, reason))
  }

  @Synchronized
  fun reportUsageEvent(start: Long, end: Long, code: Int) {
    val lastReported = second as AtomicLong
    val now = SystemClock.elapsedRealtime()
    // Logs only when nothing was reported yet or more than 1800000 ms have passed since the stored
    // time; the listener is given the current time.
    if (lastReported.get() == -1L || now - (second as AtomicLong).get() > 1800000L) {
      (first as TelemetryApi).log(
        TelemetryData(Arrays.asList(InvocationRecord(24335, code, 0, start, end, null, null, 0, -1)), 0)
      ).addCallback(TaggedTaskListener(5, now, this))
    }
  }

  override fun onComplete(task: GmsTask) {
    val registry = first as PendingTaskRegistry
    val source = second as TaskSource
    // Removes the finished task's source from the registry under its lock.
    synchronized(registry.lock) {
      registry.pending.remove(source)
    }
  }

  override fun onSuccess(result: Any?) {
    when (tag) {
      7 -> {
        val consumer = first as ResultConsumer
        val surface = second as Surface
        // Tag 7 reports result code 0 for the surface on success; onFailure reports code 1.
        consumer.accept(SurfaceResult(0, surface))
      }
      else -> {
        (second as CaptureSession).listener.complete()
      }
    }
  }

  override fun toString(): String {
    return when (tag) {
      0 -> {
        val variable = first as GoalVariable?
        var s = "[ "
        if (variable != null) {
          // Appends the nine strengths of the GoalVariable in first, then the variable itself.
          for (i in 0 until 9) {
            s = s + (first as GoalVariable).strengths[i] + " "
          }
        }
        s + "] " + (first as GoalVariable?)
      }
      else -> super.toString()
    }
  }

  override fun onFailure(error: Throwable) {
    when (tag) {
      7 -> {
        val cancelled = error is RequestCancelledException
        // Only RequestCancelledException passes this check.
        Checks.checkState(
          "Camera surface session should only fail with request cancellation. Instead failed due to:\n" + error,
          cancelled
        )
        val consumer = first as ResultConsumer
        val surface = second as Surface
        consumer.accept(SurfaceResult(1, surface))
      }
      else -> {
        val session = second as CaptureSession
        val capture = first as PendingCapture
        // Aborted requests skip both the error report and the listener completion.
        if (!(capture.request as CaptureRequest).isAborted) {
          val configId = ((capture.captureConfigs as ArrayList<*>)[0] as CaptureConfig).tagBundle.tags["CAPTURE_CONFIG_ID_KEY"]
          // The id comes from the first capture config's tag bundle; -1 means no id was tagged.
          val id = if (configId == null) -1 else configId as Int
          val callbacks = session.captureCallbacks
          // CaptureException errors are reported as-is; any other error is wrapped with code 2.
          if (error is CaptureException) {
            val failure = CaptureFailure(id, error)
            // Confirms the main thread before the error consumer runs.
            MainThread.check()
            (callbacks.node as CaptureNode).errorConsumer.accept(failure)
          } else {
            val wrapped = CaptureException(2, "Failed to submit capture request", error)
            val failure = CaptureFailure(id, wrapped)
            MainThread.check()
            (callbacks.node as CaptureNode).errorConsumer.accept(failure)
          }
          session.listener.complete()
        }
      }
    }
  }

  constructor(first: Any?, tag: Int, second: Any?) {
    this.tag = tag
    this.first = first
    this.second = second
  }

  constructor(manager: ReviewManager) {
    tag = 14
    // The review-manager role keeps a main-looper Handler in second.
    second = Handler(Looper.getMainLooper())
    first = manager
  }

  constructor(store: SavedStateStore) {
    tag = 3
    // The saved-state role uses only first; second stays null until registerRestoreClass creates a
    // Recreator.
    first = store
  }

  constructor(tag: Int) {
    this.tag = tag
    when (tag) {
      9 -> {
        // Tag 9 holds the key-to-id map and the counter that getIdForKey allocates from, starting
        // at 0.
        first = ConcurrentHashMap<String, Int>()
        second = AtomicInteger(0)
      }
      else -> {
        // Other tags read the two device quirks, each of which may be null.
        first = DeviceQuirks.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk::class.java) as ImageCaptureFailedForSpecificCombinationQuirk?
        second = DeviceQuirks.quirks.get(PreviewGreenTintQuirk::class.java) as PreviewGreenTintQuirk?
      }
    }
  }

  constructor(row: GoalRow) {
    tag = 0
    // Only second is set here, so toString prints "[ ] null" until first is assigned.
    second = row
  }

  constructor(processor: WorkProcessor, runner: WorkTaskExecutor) {
    // Tag 11 gives startWork and stopWork their processor and executor.
    tag = 11
    first = processor
    second = runner
  }

  /**
   * The parameters arrive in second-then-first order.
   */
  constructor(tag: Int, second: Any?, first: Any?, flag: Boolean) {
    this.tag = tag
    this.second = second
    this.first = first
  }
}
