/*
 * Implements several flow operators in one class, choosing the behavior by kind. Kind 0 runs a
 * start action before the upstream flow, 1 passes upstream errors to a handler, and 2 retries
 * while a predicate agrees. Kind 3 ends quietly on its own abort, 4 forwards with a Context, and
 * any other kind forwards with a ValueMapper. The constructors differ only in parameter order.
 * Because argument and delegate are cast according to kind, a mismatched pairing fails with
 * ClassCastException only when the flow is collected.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class ScopedFlow : Flow<Any?> {
    val kind: Int
    val argument: Any?
    val delegate: Any?

    constructor(delegate: Flow<Any?>, argument: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
        this.argument = argument
    }

    constructor(argument: Any?, kind: Int, delegate: Any?) {
        this.kind = kind
        this.argument = argument
        this.delegate = delegate
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Runs the start action on a checked collector before the upstream flow is collected.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (argument as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // The checked collector is released even if the start action throws. Upstream
                    // values then go to the original collector, not the checked one.
                    safeCollector.releaseIntercepted()
                }
                (delegate as Flow<Any?>).collect(collector)
            }
            1 -> {
                // catchImpl yields the upstream failure, or null when the flow completed normally.
                val cause = (argument as CatchSource).catchImpl(collector)
                if (cause != null) {
                    (delegate as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, cause)
                }
            }
            2 -> {
                // Counts retries from 0, so the predicate sees 0 on the first failure, 1 on the
                // second, and so on.
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    val cause = (argument as RetrySource).catchImpl(collector)
                    if (cause != null) {
                        if ((delegate as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            // Once the predicate declines, the last failure propagates to the
                            // collector's caller.
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            3 -> {
                val ownedCollector = ForwardingCollector(delegate as WhileCondition, 4, collector)
                try {
                    (argument as ScopedFlow).collect(ownedCollector)
                } catch (exception: FlowAbortedException) {
                    // Only an abort raised for this collector ends the collection quietly.
                    if (exception.owner !== ownedCollector) {
                        throw exception
                    }
                    // Even after a matching abort, a cancelled coroutine still throws here rather
                    // than returning normally.
                    coroutineContext.ensureActive()
                }
            }
            // Any kind other than 0 to 4 falls to the ValueMapper branch below.
            4 -> (delegate as Flow<Any?>).collect(ForwardingCollector(collector, 7, argument as Context))
            else -> (delegate as Flow<Any?>).collect(ForwardingCollector(collector, 8, argument as ValueMapper))
        }
    }
}
