// Stands in for library internals behind ReactFlowCollector's merged callbacks: Compose runtime collections and
// recomposer state, Compose/Glance layout helpers, kotlinx flow-invariant job links, react-native-screens events
// and insets, a particle animation registry, kotlin.io walk errors and Expo view construction.
package unnamed

import android.content.Context
import android.view.View
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

// --- Compose runtime scatter set ---

/** An open-addressing set laid out as metadata groups of 8 slots and an element array. */
class HashTable(capacity: Int = 8) {
  @JvmField var metadata: LongArray = LongArray((capacity + 7) / 8 + 1) { EMPTY_GROUP }
  @JvmField var elements: Array<Any?> = arrayOfNulls(((capacity + 7) / 8) * 8)
  private var size = 0

  /** The slot of [element]: its slot when present, otherwise a free slot that is marked used. */
  fun insertionIndex(element: Any?): Int {
    for (i in 0 until size) if (elements[i] == element) return i
    if (size == elements.size) grow()
    val index = size++
    markUsed(index)
    return index
  }

  fun add(element: Any?): Boolean {
    for (i in 0 until size) if (elements[i] == element) return false
    val index = insertionIndex(element)
    elements[index] = element
    return true
  }

  private fun markUsed(index: Int) {
    val group = index shr 3
    val shift = (index and 7) * 8
    metadata[group] = (metadata[group] and (0xFFL shl shift).inv())
  }

  private fun grow() {
    val newCapacity = elements.size * 2
    elements = elements.copyOf(newCapacity)
    val newMetadata = LongArray(newCapacity / 8 + 1) { EMPTY_GROUP }
    metadata.copyInto(newMetadata, 0, 0, metadata.size - 1)
    metadata = newMetadata
  }

  private companion object {
    const val EMPTY_GROUP = -9187201950435737472L
  }
}

/** A set backed by a [HashTable]. */
class TableSet(@JvmField val table: HashTable) : AbstractSet<Any?>() {
  override val size: Int get() = table.elements.count { it != null }

  override fun iterator(): Iterator<Any?> = table.elements.filterNotNull().iterator()
}

/** A scope that is invalidated only for some change kinds. */
interface Invalidatable {
  fun hasFlag(flag: Int): Boolean
}

interface TrackedNode

open class Event

/** A composition node host: tracked nodes, its node list, its view class and events. */
abstract class Host {
  @JvmField var trackedNodes: Any? = null
  @JvmField var nodeList: Any? = null
  @JvmField var viewClass: Any? = null

  abstract fun handleEvent(event: Event)

  abstract fun createFallbackView(context: Context, props: Props, error: Throwable): View
}

/**
 * Compose's Recomposer state; androidx Lifecycle's states (DESTROYED to RESUMED, in their order) share this
 * flattened name and follow, so comparisons within either group keep their order.
 */
enum class LifecycleState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork, DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** A continuation waiting for the next frame or change; the Recomposer's frame waiter is one. */
fun interface PendingContinuation : FrameAwaiter {
  fun resumeWith(result: Any?)
}

/** Recomposer state: its lock, lifecycle state, pending changes and the awaiter to resume. */
class CacheManager {
  @JvmField val lock = Any()
  @JvmField val stateLock: Any = lock
  @JvmField val state = MutableStateFlow<Any>(LifecycleState.Inactive)
  @JvmField val pendingChanges = HashTable()
  @JvmField var closeCause: Throwable? = null
  private var awaiter: PendingContinuation? = null

  fun setAwaiter(continuation: PendingContinuation?) {
    awaiter = continuation
  }

  /** The waiting continuation when there is work to resume it for, cleared on return. */
  fun nextAwaiter(): PendingContinuation? = takeAwaiter()

  fun takeAwaiter(): PendingContinuation? = awaiter.also { awaiter = null }

  /** Shuts down: the state becomes ShutDown and the waiting continuation is dropped. */
  fun dispose() {
    synchronized(lock) {
      state.value = LifecycleState.ShutDown
      awaiter = null
    }
  }
}

interface SetObserver {
  fun onChanged(changed: Set<*>)
}

/** Calls [onChange] with each changed set. */
class DefaultSetObserver(private val onChange: (Set<*>) -> Unit) : SetObserver {
  override fun onChanged(changed: Set<*>) = onChange(changed)
}

/** Collects change sets in [pending] and schedules their delivery. */
class ChangeNotifier(@JvmField val scheduler: Function1<Any?, Any?>) {
  @JvmField val pending = AtomicReference<Any?>(null)
  @Volatile private var scheduled = false

  /** True once per batch: the first change after a delivery schedules it. */
  fun shouldSchedule(): Boolean = synchronized(this) { (!scheduled).also { scheduled = true } }

  fun delivered() = synchronized(this) { scheduled = false }
}

/** Delivers the pending changes of [notifier]. */
class NotificationTask(@JvmField val kind: Int, @JvmField val notifier: ChangeNotifier) : Runnable {
  override fun run() {
    notifier.pending.set(null)
    notifier.delivered()
  }
}

// --- validation results ---

object Results {
  @JvmField val VALID: Any = "VALID"
}

class Wrapped(@JvmField val value: Any?)

// --- kotlin.io walk errors ---

enum class OnErrorAction { SKIP, TERMINATE }

class FileAccessException : java.io.IOException {
  @JvmField val file: File?
  @JvmField val other: File?
  @JvmField val reason: String?

  constructor(file: File, other: File?, reason: String?) :
    super(listOfNotNull(file.toString(), other?.let { " -> $it" }, reason?.let { ": $it" }).joinToString("")) {
    this.file = file
    this.other = other
    this.reason = reason
  }

  constructor(message: String, cause: Throwable?) : super(message, cause) {
    this.file = null
    this.other = null
    this.reason = message
  }
}

// --- screens ---

object ScreenUtils {
  /** Applies the given insets (in dp, scaled by [density]) as padding of [view]; null keeps a side. */
  @JvmStatic
  fun update(view: View?, density: Float, left: Int?, top: Int?, right: Int?, bottom: Int?, mask: Int) {
    view ?: return
    fun px(value: Int?, current: Int) = value?.let { (it * density).toInt() } ?: current
    view.setPadding(px(left, view.paddingLeft), px(top, view.paddingTop), px(right, view.paddingRight), px(bottom, view.paddingBottom))
  }
}

class ScreenEvent(surfaceId: Int, viewId: Int, @JvmField val kind: Int) : com.facebook.react.uimanager.events.Event(surfaceId, viewId)

class Target(@JvmField val screenView: ScreenView)

// --- particle animation registry ---

class AnimationKey(@JvmField val id: Long)

class AnimationState(@JvmField val count: Int) {
  @JvmField var released = false
  @JvmField var releaseTime = 0L
  @JvmField var releaseFactory: Any? = null
  @JvmField val values = FloatArray(count * 9)
}

class AnimationRegistry {
  @JvmField val states: MutableMap<AnimationKey, AnimationState> = HashMap()
}

class ListenerEntry {
  @JvmField var released = false
  @JvmField var factory: Any? = null
}

// --- flow invariant job links ---

/** The key of a coroutine context element. */
interface EventKey : ContextKey

interface JobNode {
  fun getParent(): CoroutineJob?
}

interface ParentedJob {
  fun getParentHandle(): JobNode?
}

/** A coroutine context as the flow-invariant check reads it: the element under a key. */
interface ElementContext {
  fun get(key: ContextKey): ModuleEvent?
}

class ScopedContinuation(@JvmField val context: ElementContext)

// --- Compose layout of a text label ---

object PaddingModifiers {
  @JvmStatic
  fun withPadding(modifier: ComposeModifier, all: Float): ComposeModifier = modifier
}

object SizeModifiers {
  @JvmStatic
  fun ofSize(size: Float): ComposeModifier = SizeElement(size)

  private class SizeElement(@JvmField val size: Float) : ComposeModifier
}

object StyleModifiers {
  @JvmStatic
  fun withColors(modifier: ComposeModifier, colors: ColorPair): ComposeModifier = modifier
}

object Colors {
  /** Packs an ARGB int into the Compose color long (value in the high 32 bits). */
  @JvmStatic
  fun argb(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32
}

class TextItem(@JvmField val text: String)

class ItemGroup(@JvmField val items: List<*>)

class ListFactory {
  companion object {
    @JvmStatic
    fun of(items: Array<*>): List<*> = items.toList()

    @JvmStatic
    fun listOf(item: Any?): List<*> = kotlin.collections.listOf(item)
  }
}

class ItemGroupElement(@JvmField val group: ItemGroup, @JvmField val kind: Int) : ComposeModifier

object BoxDefaults {
  @JvmField val alignment: Any = "TopStart"
}

object ContentDefaults {
  @JvmField val content: Any = Unit
}

object BoxLayout {
  @JvmStatic
  fun layout(modifier: ComposeModifier, alignment: Any, content: Any, composer: Any?, changed: Int, default: Int) = Unit
}

// --- Expo views ---

class Props(@JvmField val values: Map<String, Any?> = emptyMap())

class ViewClassInfo(@JvmField val javaClass: Class<*>)

object ClassResolver {
  @JvmStatic
  fun toJavaClass(info: ViewClassInfo): Class<*> = info.javaClass
}
