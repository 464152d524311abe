// Stands in for library internals behind SwitchFunctionAdapter's merged callbacks: a navigation dispatch queue's
// items and dispatcher, Compose view hosting, image mapping stores, permission checks, kotlinx.serialization
// element markers and a type-relation check.
package unnamed

import android.content.Context
import android.view.View
import kotlin.coroutines.Continuation

// --- dispatch queue ---

abstract class DispatchItem

/** The fixed queue markers A to D. */
class ItemKind private constructor(private val label: String) : DispatchItem() {
  override fun toString(): String = label

  companion object {
    @JvmField val A = ItemKind("A")
    @JvmField val B = ItemKind("B")
    @JvmField val C = ItemKind("C")
    @JvmField val D = ItemKind("D")
  }
}

class BlockItem(@JvmField val block: Any?) : DispatchItem()

class ChannelItem(@JvmField val id: String, @JvmField val params: Map<Any?, Any?>) : DispatchItem()

class ClearItem : DispatchItem()

class NoopItem : DispatchItem()

class ReplaceItem(@JvmField val ref: Any?) : DispatchItem()

class ThrowItem(@JvmField val error: Throwable?) : DispatchItem()

interface Callbacks {
  fun cancel()

  fun cancelAll()
}

interface DispatchPolicy {
  fun isEnabled(): Boolean
}

/** Runs the queued dispatch items and tracks the current channel and its parameters. */
abstract class Dispatcher(@JvmField val policy: DispatchPolicy) {
  @JvmField var callbacks: Callbacks? = null
  @JvmField var pendingJob: Any? = null
  @JvmField var baseMap: Map<Any?, Any?> = emptyMap()
  @JvmField var currentId: String? = null
  @JvmField var currentParams: Map<Any?, Any?>? = null
  @JvmField var mergedParams: Map<Any?, Any?>? = null

  abstract fun handleSuspend(items: List<*>, continuation: Continuation<*>?): Any?

  abstract fun handleBlock(items: List<*>, index: Int, item: BlockItem, continuation: Continuation<*>?): Any?

  abstract fun handleReplace(items: List<*>, index: Int, item: ReplaceItem, notify: Boolean)

  abstract fun handleClear(items: List<*>, index: Int, item: ClearItem)

  abstract fun handleNoop(items: List<*>, index: Int, notify: Boolean)

  abstract fun release(ref: Any?)

  abstract fun refresh()
}

// --- views ---

interface Node

class LayoutOptions(@JvmField val width: Int, @JvmField val height: Int)

fun interface ViewFactory {
  fun create(view: View, options: LayoutOptions): Any?
}

/** Hosts a Compose view; events are passed to its node. */
abstract class ComposeViewHost {
  abstract fun onEvent(node: Node, path: Any?): Any?

  companion object {
    @JvmStatic
    fun dispatchEvent(host: ComposeViewHost, node: Node, path: Any?): Any? = host.onEvent(node, path)
  }
}

// --- image mapping ---

fun interface MappingStore {
  fun setMapping(key: String, value: String)
}

class ImageUpdater(@JvmField val mappingStore: MappingStore)

fun interface PermissionChecker {
  fun checkPermission(context: Context, permission: String): Any?
}

// --- serialization ---

class ElementMarker {
  @JvmField var isUnmarkedNull: Boolean = false
}

// --- type relations ---

interface FilterNode {
  fun getTypeInfo(): TypeInfo

  interface TypeInfo {
    fun getHolder(): TypeHolder?
  }
}

interface Relation {
  fun isRelated(first: FilterNode, second: FilterNode): Boolean

  fun holds(first: FilterNode, second: FilterNode): Boolean = isRelated(first, second)
}

object Relations {
  /** Relates a node to itself only. */
  @JvmField
  val relation: Relation = object : Relation {
    override fun isRelated(first: FilterNode, second: FilterNode): Boolean = first == second
  }
}
