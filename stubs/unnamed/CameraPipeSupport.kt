// Stands in for CameraX camera-pipe internals built by Holder's provider role (the camera-pipe component graph:
// threads, lifetime, backends, device manager, metadata, sessions) and for CameraX's device-setup query selector.
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.PackageManager
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Supplier
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel

typealias CoroutineParent = Job

typealias PipeScope = CoroutineScope

typealias ScopeLabel = CoroutineName

/** A child job of [parent], as the camera scopes are built. */
@Suppress("FunctionName")
fun ChildJob(parent: CoroutineParent?): CoroutineContext = Job(parent)

object ContextOps {
  @JvmStatic
  fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}

object ScopeFactory {
  @JvmStatic
  fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

class ScopeRef(@JvmField val kind: Int) {
  @JvmField var scope: Any? = null
}

/** Cancels both scopes when the pipe shuts down. */
class ScopeShutdown(@JvmField val first: ScopeRef, @JvmField val kind: Int, @JvmField val second: ScopeRef) : Runnable {
  override fun run() {
    (first.scope as? CoroutineScope)?.cancel()
    (second.scope as? CoroutineScope)?.cancel()
  }
}

/** Shuts down every executor in [executors]. */
class ExecutorsShutdown(@JvmField val kind: Int, @JvmField val executors: List<ScheduledExecutorService>) : Runnable {
  override fun run() = executors.forEach { it.shutdown() }
}

enum class ShutdownType { THREAD, SCOPE }

/** Runs the registered shutdown actions once, in order. */
class PipeLifetime(@JvmField val parent: CoroutineParent?) {
  private val actions = ArrayList<Pair<ShutdownType, Runnable>>()

  fun addShutdownAction(type: ShutdownType, action: Runnable) {
    synchronized(actions) { actions.add(type to action) }
  }

  fun shutdown() {
    val pending = synchronized(actions) { actions.toList().also { actions.clear() } }
    pending.forEach { it.second.run() }
  }
}

object ThreadPools {
  @JvmField
  val defaultFactory: ThreadFactory = Executors.defaultThreadFactory()

  @JvmStatic
  fun prefixed(base: ThreadFactory, prefix: String): ThreadFactory {
    val count = AtomicInteger()
    return ThreadFactory { r -> base.newThread(r).also { it.name = prefix + count.incrementAndGet() } }
  }

  @JvmStatic
  fun newScheduledPool(factory: ThreadFactory, size: Int): ScheduledExecutorService = Executors.newScheduledThreadPool(size, factory)
}

/** Gives each new thread [priority] (an android.os.Process priority). */
class PriorityThreadFactory(@JvmField val priority: Int, @JvmField val base: ThreadFactory) : ThreadFactory {
  override fun newThread(r: Runnable): Thread = base.newThread {
    android.os.Process.setThreadPriority(priority)
    r.run()
  }
}

object DispatcherFactory {
  @JvmStatic
  fun fromExecutor(executor: ScheduledExecutorService): CoroutineDispatcher = executor.asCoroutineDispatcher()
}

class LazyExecutorFactory(@JvmField val config: CameraComponent.ThreadConfig, @JvmField val lifetime: PipeLifetime, @JvmField val kind: Int)

class PipeThreads(
  @JvmField val globalScope: PipeScope,
  @JvmField val dispatchScope: PipeScope,
  @JvmField val ioExecutor: ScheduledExecutorService,
  @JvmField val ioDispatcher: CoroutineDispatcher,
  @JvmField val backgroundExecutor: ScheduledExecutorService,
  @JvmField val backgroundDispatcher: CoroutineDispatcher,
  @JvmField val cameraExecutor: ScheduledExecutorService,
  @JvmField val cameraDispatcher: CoroutineDispatcher,
  @JvmField val lightweightFactory: LazyExecutorFactory,
  @JvmField val blockingFactory: LazyExecutorFactory
)

class PipeConfig(
  @JvmField val backendConfig: BackendConfig = BackendConfig(emptyMap<Any?, Any?>()),
  @JvmField val interopConfig: Any? = null,
  @JvmField val sessionConfig: Any? = null,
  @JvmField val extraConfig: Any? = null
) {
  class BackendConfig(@JvmField val content: Any)
}

/** The camera-pipe component: its config and the providers of each part. */
class CameraComponent(private val appContext: Context, @JvmField val configModule: ConfigModule, @JvmField val threadConfig: ThreadConfig) {
  class ConfigModule(@JvmField val config: Any?)

  class ThreadConfig(
    @JvmField val defaultThreadPriority: Int = 0,
    @JvmField val backgroundThreadCount: Int = 4,
    @JvmField val cameraThreadPriority: Int = -8,
    @JvmField val cameraThreadCount: Int = 1
  )

  /**
   * Every provider field below starts as this supplier of null, so an unset provider gives null; a
   * Dagger-generated component binds each provider to a binding instead.
   */
  private val unset = Supplier<Any?> { null }

  fun context(): Context = appContext

  @JvmField var coroutineParentProvider: Supplier<Any?> = unset
  @JvmField var backendsProvider: Supplier<Any?> = unset
  @JvmField var defaultBackendProvider: Supplier<Any?> = unset
  @JvmField var threadsProvider: Supplier<Any?> = unset
  @JvmField var lifetimeProvider: Supplier<Any?> = unset
  @JvmField var deviceManagerProvider: Supplier<Any?> = unset
  @JvmField var metadataSourceProvider: Supplier<Any?> = unset
  @JvmField var graphFactoryProvider: Supplier<Any?> = unset
  @JvmField var cameraManagerProvider: Supplier<Any?> = unset
  @JvmField var packageManagerProvider: Supplier<Any?> = unset
  @JvmField var deviceInfoProvider: Supplier<Any?> = unset
  @JvmField var registryProvider: Supplier<Any?> = unset
  @JvmField var contextServicesProvider: Supplier<Any?> = unset
  @JvmField var statusMonitorProvider: Supplier<Any?> = unset
  @JvmField var sessionManagerProvider: Supplier<Any?> = unset
  @JvmField var sessionFactoryProvider: Supplier<Any?> = unset
  @JvmField var deviceWatcherProvider: Supplier<Any?> = unset
  @JvmField var devicePolicyProvider: Supplier<Any?> = unset
  @JvmField var availabilityMonitorProvider: Supplier<Any?> = unset
  @JvmField var quirkRegistryProvider: Supplier<Any?> = unset
}

/**
 * A null value throws IllegalStateException here, because checkNotNull throws that type; Dagger's
 * own check with this message throws NullPointerException instead.
 */
object ProvidedChecks {
  @JvmStatic
  fun checkProvided(value: Any?): Any = checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
}

data class BackendId(val value: String) {
  override fun toString(): String = value
}

class BackendFactory(@JvmField val backend: Camera2Backend)

object MapOps {
  @JvmStatic
  fun plus(map: Map<*, *>, pair: Pair<*, *>): Map<Any?, Any?> = LinkedHashMap<Any?, Any?>(map).apply { put(pair.first, pair.second) }
}

class CameraBackends(
  @JvmField val defaultId: BackendId,
  @JvmField val backends: Map<Any?, Any?>,
  @JvmField val context: Context,
  @JvmField val threads: PipeThreads,
  @JvmField val lifetime: PipeLifetime
)

class CameraBackendsClient(@JvmField val backends: CameraBackends)

class CameraDefaults {
  companion object {
    @JvmStatic
    fun create(): CameraDefaults = CameraDefaults()
  }
}

object CauseFailures {
  @JvmStatic
  fun fail(message: String, cause: Throwable): Nothing = throw IllegalStateException(message, cause)
}

object ListingFailures {
  @JvmStatic
  fun fail(prefix: StringBuilder, middle: String, values: Collection<*>): Nothing =
    throw IllegalStateException(prefix.append(middle).append(values).toString())
}

object JoinedFailures {
  @JvmStatic
  fun fail(first: String, second: String, prefix: String): Nothing = throw IllegalStateException(prefix + first + second)
}

class Camera2Backend(
  @JvmField val threads: PipeThreads,
  @JvmField val deviceManager: CameraDeviceManager,
  @JvmField val metadataSource: CameraMetadataSource,
  @JvmField val graphFactory: CameraGraphFactory,
  @JvmField val tag: Any?,
  @JvmField val context: Context
)

class CameraDeviceManager(
  @JvmField val cameraManagerProvider: Supplier<Any?>,
  @JvmField val threads: PipeThreads,
  @JvmField val context: Context,
  @JvmField val packageManager: PackageManager,
  @JvmField val registry: CameraRegistry,
  @JvmField val deviceInfoProvider: Supplier<Any?>,
  @JvmField val lifetime: PipeLifetime,
  @JvmField val parent: CoroutineParent
)

class CameraRegistry

class StatusMonitor

class ContextServices(@JvmField val context: Context)

class CameraMetadataSource(
  @JvmField val context: Context,
  @JvmField val threads: PipeThreads,
  @JvmField val services: ContextServices,
  @JvmField val interopConfig: Any?,
  @JvmField val statusMonitor: StatusMonitor
)

class CameraGraphFactory(
  @JvmField val services: ContextServices,
  @JvmField val sessionManager: SessionManager,
  @JvmField val sessionFactory: SessionFactory,
  @JvmField val registry: CameraRegistry,
  @JvmField val threads: PipeThreads
)

class DeviceOpener(@JvmField val cameraManagerProvider: Supplier<Any?>, @JvmField val threads: PipeThreads)

class DeviceController(
  @JvmField val opener: DeviceOpener,
  @JvmField val metadataSource: CameraMetadataSource,
  @JvmField val registry: CameraRegistry,
  @JvmField val watcher: DeviceWatcher,
  @JvmField val statusMonitor: StatusMonitor,
  @JvmField val sessionConfig: Any?,
  @JvmField val threads: PipeThreads
)

class DeviceLookup {
  @JvmField var cameraManagerProvider: Supplier<Any?>? = null
  @JvmField var threads: PipeThreads? = null
  @JvmField var coroutineParent: CoroutineParent? = null
  @JvmField var result: Any? = null
}

/** Lists the camera ids for [lookup]. */
class DeviceLookupBlock(@JvmField val lookup: DeviceLookup, completion: Continuation<Any?>?, @JvmField val kind: Int) : CompiledBlock(completion) {
  override fun invokeSuspend(result: Any?): Any? =
    (lookup.cameraManagerProvider?.get() as? android.hardware.camera2.CameraManager)?.cameraIdList?.toList() ?: emptyList<String>()
}

object LazyResults {
  /** Starts [block] on first use and keeps its result. */
  @JvmStatic
  fun start(block: Function2<*, *, *>): Lazy<Any?> = lazy {
    @Suppress("UNCHECKED_CAST")
    kotlinx.coroutines.runBlocking { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> (block as Function2<Any?, Any?, Any?>).invoke(this, c) } }
  }
}

class DevicePolicyWrapper(@JvmField val manager: DevicePolicyManager?)

class AvailabilityMonitor(@JvmField val threads: PipeThreads, @JvmField val lifetime: PipeLifetime, @JvmField val parent: CoroutineParent)

class DeviceWatcher(@JvmField val metadataSource: CameraMetadataSource, @JvmField val quirks: QuirkRegistry)

class QuirkRegistry

class SessionFactory(@JvmField val threads: PipeThreads, @JvmField val watcher: DeviceWatcher, @JvmField val sessionManager: SessionManager)

class SurfaceTracker

class InteropRegistry

class ConfigDefaults

/** Camera device setup queries; the platform one exists from API 35. */
open class DeviceSetupCompat(@JvmField val context: Context)

class DeviceSetupSelector {
  @JvmField var platformImpl: DeviceSetupCompat? = null
  @JvmField var playServicesImpl: DeviceSetupCompat? = null
}

/** Camera-pipe session manager; its companion also runs a Glance session under its lock. */
class SessionManager(
  @JvmField val controller: DeviceController?,
  @JvmField val registry: CameraRegistry?,
  @JvmField val lookup: DeviceLookup?,
  @JvmField val statusMonitor: StatusMonitor?,
  @JvmField val devicePolicy: DevicePolicyWrapper?,
  @JvmField val availabilityMonitor: AvailabilityMonitor?,
  @JvmField val sessionConfig: Any?,
  @JvmField val threads: PipeThreads?
) {
  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runSession(manager: SessionManager, block: Any?, completion: Continuation<*>): Any? =
      (block as? Function2<Any?, Any?, Any?>)?.invoke(manager, completion) ?: Unit
  }
}
