/*
 * Emits one value into a flow after bumping a shared counter, and can also offer a tracked copy of
 * that value to an event queue.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector

class CounterEmitter(
    val tracker: MutableRef,
    val counterHolder: CounterSource,
    val value: Any?,
    val notify: Boolean
) {

    suspend fun emit(scope: FlowCollector<Any?>) {
        // Take the next id before the value is emitted
        val pool = counterHolder.idPool()
        val nextValue = (pool.holder.counter as AtomicInteger).incrementAndGet()
        tracker.value = nextValue
        scope.emit(value)
        if (notify) {
            // The event carries the value's hash (0 for null) and the id read back from tracker.
            counterHolder.events.offer(TrackedValue(
                value,
                value?.hashCode() ?: 0,
                tracker.value
            ))
        }
    }
}
