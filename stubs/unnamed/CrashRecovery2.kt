// Stand-in for hot-updater's crash-recovery runtime (React Native library, not served): one watched
// runtime, with the process-wide crash registry in its companion
package unnamed

import android.content.Context
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class CrashRecovery2(
  @JvmField val context: Context,
  val config: Any?,
  val enableNativeCrashHandler: Boolean = false,
) {
  @JvmField var name: String = "main"
  @JvmField val stateLock = Any()
  @JvmField val refTracker = ReferenceTracker()
  @JvmField var launchTime: Long = 0L
  @JvmField var bundlePath: String? = null
  @JvmField var watchedBundlePath: String? = null
  @JvmField var active: Boolean = false
  @JvmField var safeLoadStart: Long? = null
  private var generation = 0L

  /** This runtime's state, for recovery decisions. */
  fun toRuntimeInfo(): RuntimeInfo = RuntimeInfo(name, active, false, true)

  /** Starts recovery after [error]; true when the launch should roll back (never here). */
  fun tryRecover(error: Throwable?, callback: CrashCallback?, record: Boolean): Boolean = false

  fun onCrashRecordsCleared() {}

  fun recordSafeLoadStart(time: Long) {
    safeLoadStart = time
  }

  /** Starts watching a launch of [bundleId]; returns the launch generation. */
  fun prepareForLaunch(
    bundleId: String?,
    shouldRollback: Boolean,
    onMinimumRecoveryWindowElapsed: (String) -> Unit,
    onSettleFailure: (String) -> Unit,
    onForceRestartRequest: (String) -> Unit,
    watchActivity: Any?,
    currentChannel: () -> String?,
    url: String?,
  ): Long {
    synchronized(stateLock) {
      watchedBundlePath = url
      launchTime = System.currentTimeMillis()
      active = true
      generation += 1
      return generation
    }
  }

  fun markLaunchSettled(generation: Long, bundleId: String?) {
    synchronized(stateLock) {
      if (generation == this.generation) {
        active = false
      }
    }
  }

  /** The crash marker of the last launch; none is recorded here. */
  fun consume(): CrashMarker? = null

  /** A scheduler that runs tasks after a delay on one shared thread. */
  class SharedScheduler : Lazy<ScheduledExecutorService>, (Any?, Any?) -> Any? {
    private val executor by lazy { Executors.newSingleThreadScheduledExecutor() }

    override val value: ScheduledExecutorService
      get() = executor

    override fun isInitialized(): Boolean = true

    /** Runs [task] after [delayMs] milliseconds. */
    override fun invoke(delayMs: Any?, task: Any?): Any? {
      executor.schedule(task as Runnable, (delayMs as Number).toLong(), TimeUnit.MILLISECONDS)
      return Unit
    }
  }

  /** Lets a context install the crash-aware exception handler once. */
  class HandlerGate {
    private val seen = WeakHashMap<Any, Boolean>()

    @Synchronized
    fun allows(context: Any): Boolean = seen.put(context, true) == null
  }

  companion object {
    @JvmField val lock = Any()
    @JvmField var crashRecovery: CrashRecovery? = null
    @JvmField var companion: CrashRecovery? = null
    @JvmField var appContext: Context? = null
    @JvmField var nativeStore: NativeCrashStore? = null
    @JvmField var lastCrash: Pair<*, *>? = null
    @JvmField var launchCounter: Int = 0
    @JvmField var watchdogChecked: Boolean = false
    @JvmField var watchdogDeadline: Long = 0L
    @JvmField val runtimes = ConcurrentHashMap<Any, Any>()
    @JvmField val INSTANCES = ConcurrentHashMap<Any, Any>()
    @JvmField val runtimeTimes = LinkedHashMap<Any?, Any?>()
    @JvmField val runtimeByObject = WeakHashMap<Any?, Any?>()
    @JvmField val crashIds = HashMap<Any?, Any?>()
    @JvmField val crashRefs = HashMap<Any?, Any?>()
    @JvmField val crashCounts = HashMap<Any?, Any?>()
    @JvmField val crashFlags = HashMap<Any?, Any?>()
    @JvmField val pendingCrashes = ArrayList<Any?>()
    @JvmField val rollbackBundles = LinkedHashSet<Any?>()
    @JvmField val rollbackRuntimes = LinkedHashSet<Any?>()
    @JvmField val scheduler = SharedScheduler()
    @JvmField val handlerGate = HandlerGate()

    /** Asks for a relaunch check of [context] after a delay (milliseconds). */
    @JvmField val restartScheduler: (Any?, Any?) -> Any? = { _, _ -> Unit }

    /** The launch time recorded for [runtime], if any. */
    @JvmStatic
    fun runtimeTime(runtime: CrashRecovery2): Number? = runtimeTimes[runtime] as Number?

    /** Puts back the launch time of [runtime]. */
    @JvmStatic
    fun restoreRuntime(runtime: CrashRecovery2, launchTime: Long) {
      synchronized(runtime.stateLock) {
        runtime.launchTime = launchTime
      }
    }

    /** The content held for [key]: the key itself. */
    fun resolveHeldContent(key: Any?): Any? = key
  }
}
