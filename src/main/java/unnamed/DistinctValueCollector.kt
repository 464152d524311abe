/*
 * Wraps a downstream collector in one of two modes fixed by the constructor, both sharing a
 * StateHolder with their creator. Kind 0 drops consecutive equal values, and kind 1 forwards every
 * value but stores in the holder any exception thrown downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DistinctValueCollector : FlowCollector<Any?> {
    private val kind: Int
    private val lastValue: StateHolder
    private val downstream: FlowCollector<Any?>

    constructor(flow: DistinctValueFlow, lastVal: StateHolder, upstream: FlowCollector<Any?>) {
        this.kind = 0
        this.lastValue = lastVal
        this.downstream = upstream
    }

    constructor(upstream: FlowCollector<Any?>, lastVal: StateHolder) {
        this.kind = 1
        this.lastValue = lastVal
        this.downstream = upstream
    }

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                // Forward only the first value and values that differ from the previous one
                val previous = this.lastValue.value
                // The identity check against the marker lets the first value through even when it
                // is null. Later values compare with equals, so an equal but distinct object is
                // dropped.
                if (previous === UnsetValue.MARKER || previous != value) {
                    this.lastValue.value = value
                    this.downstream.emit(value)
                }
            }

            else -> try {
                    this.downstream.emit(value)
                } catch (e: Throwable) {
                    // Remember the failure before rethrowing it
                    this.lastValue.value = e
                    throw e
                }
        }
    }
}
