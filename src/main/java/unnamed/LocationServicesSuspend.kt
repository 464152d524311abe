/*
 * Implements two suspending callbacks, chosen by the constructor. Kind 0 reports whether location
 * services are on; if they are off, it keeps one pending CompletableDeferred on the
 * LocationSessionModule so that concurrent callers all await the same prompt result. Kind 1 turns
 * a count into SharingCommand emissions for a shared flow.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class LocationServicesSuspend : suspend (Any?, Any?) -> Any? {
    private val kind: Int
    private val qh: LocationSessionModule?
    private val jz: DurationHolder?

    constructor(qhVar: LocationSessionModule) {
        this.kind = 0
        this.qh = qhVar
        this.jz = null
    }

    constructor(jzVar: DurationHolder) {
        this.kind = 1
        this.qh = null
        this.jz = jzVar
    }

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (this.kind) {
            0 -> {
                val qh2 = this.qh!!
                if (LocationServicesHelper.isEnabled(qh2.locationManager)) {
                    return true
                }
                val existingDeferred = qh2.locationServicesRequest
                if (existingDeferred != null) {
                    // A request is already in progress; wait for its answer
                    return existingDeferred.await()
                }

                val request = CompletableDeferred<Boolean>()
                // The deferred is published before the activity result is handled, so callers that
                // arrive meanwhile take the await branch above.
                qh2.locationServicesRequest = request

                try {
                    val activityProvider = qh2.activityResultHandler()
                    val currentActivity = qh2.appContext.h()

                    val result = activityProvider.handleActivityResult(currentActivity)

                    // A pending outcome leaves the deferred uncompleted, so the await below
                    // suspends until something else completes it.
                    when (result.requireResult("enableLocationServices") as LocationSettingsOutcome) {
                        is SettingsRejected -> request.complete(false)
                        is SettingsAccepted -> request.complete(true)
                        is SettingsPending -> {}
                        else -> throw NoWhenBranchMatchedException()
                    }

                    return request.await()
                } catch (e: Throwable) {
                    request.completeExceptionally(e)
                    throw e
                } finally {
                    // The field is cleared on every exit path, so the next call starts a new
                    // request instead of reading a finished one.
                    qh2.locationServicesRequest = null
                }
            }

            else -> {
                val durationToMatch = jz!!.durationMillis
                @Suppress("UNCHECKED_CAST")
                val flowCollector = first as FlowCollector<SharingCommand>
                val count = (second as Number).toInt()

                // Any positive count starts sharing at once; zero or a negative count falls
                // through to the stop path.
                if (count > 0) {
                    flowCollector.emit(SharingCommand.START)
                    return Unit
                }
                delay(0L)

                // With a duration of 5000, it emits STOP, waits 5000 ms, then emits
                // STOP_AND_RESET_REPLAY_CACHE. With zero or less, only the reset command is
                // emitted.
                if (durationToMatch > 0L) {
                    flowCollector.emit(SharingCommand.STOP)
                    delay(durationToMatch)
                }
                flowCollector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
                return Unit
            }
        }
    }
}
