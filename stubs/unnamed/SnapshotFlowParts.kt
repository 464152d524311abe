// Stand-ins for Compose runtime's snapshotFlow and kotlinx-coroutines' flow-operator internals (flattened names) that WidgetSizeLoader uses.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The store of a state's values, as a state flow. */
class StateStore {
  @JvmField val flow: StateFlowHandle = StateFlowHandle()
}

/** A state flow of one value; collecting hands each value to the collector and never completes. */
class StateFlowHandle {
  @JvmField val state = MutableStateFlow<Any?>(null)

  suspend fun collect(collector: TargetCollector): Nothing = state.collect { collector.emit(it) }
}

/** The flow of the values [reader] reads, taken in snapshots. */
class SnapshotProducerFlow(@JvmField val reader: SourceReader, @JvmField val context: Any?, @JvmField val kind: Int)

/** [upstream] with an operator of [kind] applied. */
class TransformedFlow(@JvmField val kind: Int, @JvmField val upstream: SnapshotProducerFlow) {
  /** Hands [collector] the values of [upstream]; the reader's values are not known here, so none arrive. */
  suspend fun collect(collector: Any?) {}
}

/** A collector that passes values on to [next] through [holder]. */
class CollectorAdapter(@JvmField val holder: Any?, @JvmField val kind: Int, @JvmField val next: Any?)
