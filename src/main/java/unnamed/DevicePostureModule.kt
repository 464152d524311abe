/*
 * Exposes the device's fold posture to JavaScript as a five-entry map. Callers can read it through
 * getCurrent, and it is pushed as onChange events. Once listeners subscribe, window layout updates
 * are collected on the main thread, and each update rebuilds the map from its first folding
 * feature. Stopping observation or destroying the module cancels the collecting job and its scope.
 */
package unnamed

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DevicePostureModule : Module() {

    /**
     * Starts with the same values a layout without a fold produces, so getCurrent has an answer
     * before any update arrives.
     */
    private var properties: Map<String, Any?>
    private var scope: CoroutineScope? = null
    private var subscription: Job? = null

    init {
        this.properties = mapOf(
            "isFoldable" to false,
            "state" to "UNKNOWN",
            "orientation" to "UNKNOWN",
            "isSeparating" to false,
            "occlusionType" to "NONE"
        )
    }

    /**
     * Cancels the job before its scope and nulls both, so a second call finds nothing to cancel.
     */
    private fun cleanup() {
        this.subscription?.cancel(null)
        this.subscription = null
        this.scope?.cancel(null)
        this.scope = null
    }

    override fun definition() = ModuleDefinition {
        Name("DevicePosture")
        Events("onChange")
        Function<Any>("getCurrent") { properties }
        OnStartObserving { startObserving() }
        OnStopObserving { cleanup() }
        OnDestroy { cleanup() }
    }

    private fun startObserving() {
        // Without a current activity, nothing is observed and no onChange events are ever sent.
        val activity = appContext.currentActivity ?: return
        val observerScope = CoroutineScope(Dispatchers.Main)
        scope = observerScope
        subscription = observerScope.launch {
            WindowInfoTracker.getOrCreate(activity).windowLayoutInfo(activity).collect { layoutInfo ->
                onPostureChanged(layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull())
            }
        }
    }

    private fun onPostureChanged(feature: FoldingFeature?) {
        // A null feature, as on a layout with no fold, resets every entry to the defaults set in
        // init.
        properties = mapOf(
            "isFoldable" to (feature != null),
            "state" to (feature?.state?.toString() ?: "UNKNOWN"),
            "orientation" to (feature?.orientation?.toString() ?: "UNKNOWN"),
            "isSeparating" to (feature?.isSeparating ?: false),
            "occlusionType" to (feature?.occlusionType?.toString() ?: "NONE")
        )
        sendEvent("onChange", properties)
    }
}
