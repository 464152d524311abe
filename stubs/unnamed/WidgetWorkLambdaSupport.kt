// Stands in for the Compose runtime and kotlinx.coroutines flow internals (flattened names) that
// QuavatecWidgetWorkLambda's non-widget cases run: a suspending view supplier, flows and their collectors.
package unnamed

import android.view.View

interface SuspendListSupplier {
  suspend fun invoke(): List<CallbackTarget>
}

interface CallbackTarget {
  fun registerCallback(callback: ResultCallback)
}

interface FlowSource {
  suspend fun collect(collector: ValueCollector)
}

interface StateFlowSource {
  suspend fun collect(collector: ValueCollector)
}

interface FlowCollector3 {
  suspend fun emit(value: Any?)
}

interface FlowValueHolder {
  var value: Any?
}

/** A collector by kind: 3 passes each value on to a [FlowCollector3], 4 stores it in a [FlowValueHolder]. */
fun ValueCollector(kind: Int, target: Any?): ValueCollector = TargetValueCollector(kind, target)

class TargetValueCollector(@JvmField val kind: Int, @JvmField val target: Any?) : ValueCollector {
  suspend fun emit(value: Any?) {
    when (kind) {
      3 -> (target as FlowCollector3).emit(value)
      else -> (target as FlowValueHolder).value = value
    }
  }
}

/** The composition context tagged on this view or on its nearest ancestor that has one. */
fun View.findComposition(): Any? {
  val id = resources.getIdentifier("androidx_compose_ui_view_composition_context", "id", context.packageName)
  if (id == 0) return null
  var view: View? = this
  while (view != null) {
    view.getTag(id)?.let { return it }
    view = view.parent as? View
  }
  return null
}
