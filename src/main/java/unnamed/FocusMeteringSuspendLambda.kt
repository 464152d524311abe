/*
 * Issues a focus-and-metering request on the current camera graph session: it acquires the
 * session, sends the request with the given regions, settings and time limit, and closes the
 * session afterwards. Coroutine cancellation becomes a fixed cancelled result instead of
 * propagating.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

class FocusMeteringSuspendLambda(
    private val control: CameraRequestControl,
    private val firstRegions: List<*>,
    private val secondRegions: List<*>,
    private val thirdRegions: List<*>,
    private val focusSettings: FocusSettings,
    private val triggerSettings: TriggerSettings,
    private val timeLimit: Long
) {
    suspend operator fun invoke(): Any {
        // The message is built and logged only when debug logging is enabled for the CXCP tag.
        if (LogGate.isDebugEnabled("CXCP")) {
            Log.d("CXCP", "UseCaseCameraRequestControlImpl#startFocusAndMeteringAsync")
        }
        return try {
            // The acquired session is closed once the request has been issued
            (control.graphSource.current().acquireSession() as AutoCloseable).use { session ->
                (session as GraphSession).startFocusAndMetering(
                    firstRegions,
                    secondRegions,
                    thirdRegions,
                    null,
                    focusSettings,
                    null,
                    triggerSettings,
                    null,
                    timeLimit,
                    timeLimit,
                    7175
                )
            }
        } catch (e: CancellationException) {
            if (LogGate.isDebugEnabled("CXCP")) {
                Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
            }
            // Cancellation while acquiring the session or issuing the request returns the shared
            // cancelled result rather than rethrowing.
            CameraRequestControl.cancelledResult
        }
    }
}
