// Stands in for CameraX camera-pipe internals (flattened names) that start a use-case camera: the camera graph with its
// state store, runner, listeners and restart job, the session configuration and its use cases, and the surface
// manager that sets up the graph's surfaces (use-counted surfaces, setup and completion tasks).
package unnamed

import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Whether something is closed; closing is one-way. */
class CloseFlag {
  @Volatile private var closed = false

  fun isClosed(): Boolean = closed

  fun close() {
    closed = true
  }
}

/** A use-case camera: its lifecycle, its camera graph, its session configuration and its surface manager. */
class CameraUseCaseHolder(
  @JvmField val lazyHolder: CameraGraphHolder,
  @JvmField val sessionConfig: Lazy<CameraSessionConfig>,
  @JvmField val surfaceManager: Lazy<UseCaseSurfaceManager>
) {
  @JvmField val lifecycle = CloseFlag()
}

/** Holds a camera graph: its snapshot, its configuration, its state store and the stream ids of surfaces and use cases. */
class CameraGraphHolder(private val graph: CameraGraphImpl, @JvmField val lazyIndexMap: Lazy<Map<Any?, Id>>) {
  @JvmField val config = GraphConfig()
  @JvmField val store = CameraGraphState()
  @JvmField val useCaseIds: MutableMap<Any?, Id> = Collections.synchronizedMap(HashMap())

  fun getSnapshot(): CameraGraphImpl = graph

  /** The stream ids of [useCases] that have one, in order. */
  fun mapToIds(useCases: Collection<*>): List<Id> = useCases.mapNotNull { useCaseIds[it] }
}

class GraphConfig {
  @JvmField var graph: CameraGraphImpl? = null
}

/** A stream id. */
data class Id(@JvmField val value: Any?)

/** A use case of a camera session. */
interface CameraUseCase

enum class GraphStatus { OPEN, CLOSING, CLOSED }

/** The graph snapshot and its status, guarded by [lock]; every transition is recorded in order. */
class CameraGraphState {
  @JvmField val lock = Any()
  @JvmField var snapshot: CameraGraphImpl? = null
  @JvmField var state: GraphStatus = GraphStatus.OPEN
  @JvmField val transitions: MutableList<GraphStatus> = ArrayList()

  fun transition(status: GraphStatus, cause: Throwable?) {
    transitions.add(status)
    state = status
  }
}

/** A camera graph: whether it is closed, its runner, its restart job and the surfaces set up for its streams. */
class CameraGraphImpl(@JvmField val runner: GraphRunner, @JvmField val restartJob: RestartableJob) {
  @JvmField val closeState = CloseFlag()
  @JvmField val surfaces: MutableMap<Id, Any?> = Collections.synchronizedMap(HashMap())
}

/** A run state the graph runner publishes. */
class GraphRunState(private val name: String) {
  override fun toString(): String = name
}

object GraphStates {
  @JvmField val STARTING = GraphRunState("STARTING")
}

/** Publishes the graph's run state. */
class GraphStateFlow(initial: Any?) {
  @JvmField val flow = MutableStateFlow(initial)

  fun update(state: Any?) {
    flow.value = state
  }
}

fun interface GraphStateListener {
  fun onStateChanged(graph: Any?, state: Any?)
}

class GraphListenerEntry(private val owner: CameraGraphImpl, @JvmField val listener: GraphStateListener) {
  fun graph(): CameraGraphImpl = owner
}

/** Runs a graph: the state it publishes and the listeners told of each state. */
class GraphRunner {
  @JvmField val stateFlow = GraphStateFlow(null)
  @JvmField val listeners: MutableList<GraphListenerEntry> = CopyOnWriteArrayList()
}

/** A job that each restart cancels and replaces with a new run of [block] in [scope]; [lock] guards the swap. */
class RestartableJob(private val scope: CoroutineScope, private val block: suspend CoroutineScope.() -> Unit) {
  @JvmField val lock = Any()
  @JvmField var job: Job? = null

  fun restartWithNewJob() {
    job?.cancel()
    job = scope.launch(block = block)
  }
}

class ValidationResult(private val valid: Boolean) {
  fun isValid(): Boolean = valid
}

/** A session configuration: whether it is valid, its use cases and its surfaces; it keeps a surface failure. */
class CameraSessionConfig(
  @JvmField val validation: Lazy<ValidationResult>,
  @JvmField val useCases: Lazy<SurfaceOutput?>,
  @JvmField val surfaces: Lazy<List<UseCountedSurface>>
) {
  @Volatile @JvmField var surfaceError: Throwable? = null

  /** The cameras' use cases (RangeHolder), for the frame-rate ranges; [collectorLazy] collects them. */
  @JvmField var cameras: Collection<*> = emptyList<Any?>()

  @JvmField val collectorLazy: Lazy<RangeCollector> = lazy {
    RangeCollector().also { collector -> cameras.forEach { (it as? RangeHolder)?.let { holder -> collector.add(holder.range) } } }
  }

  @JvmField val holderLazy: Lazy<UseCaseHolder> = lazy { collectorLazy.value.build() }

  /** The surface termination tasks run on this configuration, in order. */
  @JvmField val executed = ArrayList<SurfaceTerminationTask>()

  /** A configuration of [cameras] alone, without use cases or surfaces. */
  constructor(cameras: Collection<*>, valid: Boolean) :
    this(lazy { ValidationResult(valid) }, lazy { null }, lazy { emptyList() }) {
    this.cameras = cameras
  }

  fun execute(task: SurfaceTerminationTask) {
    executed.add(task)
  }

  fun onSurfaceClosed(error: Throwable) {
    surfaceError = error
  }
}

class SharedUseCases(@JvmField val items: List<CameraUseCase>)

/** The use cases of a session (the shared ones and the active ones), and the listener told of this output. */
class SurfaceOutput(@JvmField val sharedConfig: SharedUseCases, private val activeUseCases: List<CameraUseCase>) {
  @JvmField var listener: SurfaceOutputListener? = null

  fun getActiveUseCases(): List<CameraUseCase> = activeUseCases
}

fun interface SurfaceOutputListener {
  fun dispatch(output: SurfaceOutput)
}

class SurfaceThreads(@JvmField val scope: CoroutineScope)

/** Sets up surfaces once; [lock] guards the setup, stop and close jobs. */
class UseCaseSurfaceManager(@JvmField val threads: SurfaceThreads) {
  @JvmField val lock = Any()
  @JvmField var setupJob: Deferred<*>? = null
  @JvmField var stopJob: Job? = null
  @JvmField var closeJob: Job? = null
}

class ClosedSurfaceException(@JvmField val surface: UseCountedSurface) : Exception("Surface is closed")

/** A surface with a use count; a closed one can't be used again. */
class UseCountedSurface {
  @JvmField var useCount = 0
  @JvmField var closed = false

  @Synchronized
  @Throws(ClosedSurfaceException::class)
  fun incrementUseCount() {
    if (closed) throw ClosedSurfaceException(this)
    useCount++
  }

  @Synchronized
  fun decrementUseCount() {
    if (useCount > 0) useCount--
  }

  @Synchronized
  fun close() {
    closed = true
  }
}

object SurfaceUtils {
  /** Uses every surface once more; when one is closed, the counts taken so far are given back and it throws. */
  @JvmStatic
  @Throws(ClosedSurfaceException::class)
  fun incrementAll(surfaces: List<*>) {
    val done = ArrayList<UseCountedSurface>()
    try {
      for (surface in surfaces) {
        (surface as UseCountedSurface).incrementUseCount()
        done.add(surface)
      }
    } catch (e: ClosedSurfaceException) {
      done.forEach { it.decrementUseCount() }
      throw e
    }
  }

  @JvmStatic
  fun decrementAll(surfaces: List<*>) {
    surfaces.forEach { (it as UseCountedSurface).decrementUseCount() }
  }
}

/** Reports a closed surface to the session configuration. */
class SessionTask(
  private val config: CameraSessionConfig,
  private val error: ClosedSurfaceException,
  completion: Continuation<*>?,
  @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
  override fun invoke(scope: Any?, continuation: Any?): Any? {
    config.onSurfaceClosed(error)
    return Unit
  }
}

/** Gives the graph each surface that [indexMap] maps to a stream id; answers true. */
class SurfaceSetupTask(
  private val config: CameraSessionConfig,
  private val manager: UseCaseSurfaceManager,
  private val surfaces: List<*>,
  private val indexMap: Map<*, *>,
  private val graph: CameraGraphImpl,
  completion: Continuation<*>?,
  @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
  override fun invoke(scope: Any?, continuation: Any?): Any? {
    for (surface in surfaces) {
      val id = indexMap[surface] as? Id ?: continue
      graph.surfaces[id] = surface
    }
    return true
  }
}

/** Gives back the use of [surfaces] when a job completes. */
class SurfaceCompletionHandler(@JvmField val kind: Int, private val surfaces: List<*>) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) = SurfaceUtils.decrementAll(surfaces)
}

object CompletedResults {
  @JvmStatic
  fun of(value: Any?): Deferred<Any?> = CompletableDeferred(value)
}

object CompletionHandlers {
  /** Leaves the outcome to the job's other handlers. */
  @JvmField val DEFAULT: (Throwable?) -> Unit = {}
}
