/*
 * Dispatches QuavatecModule's suspend reload by integer kind to either the widget orchestrator or
 * the server update coordinator.
 */
package unnamed

import android.util.Log
import quavatec.QuavatecModule

// Reload work for QuavatecModule, selected by kind; a failed configuration-change reload is only logged.
suspend fun QuavatecModule.reload(kind: Int) {
    // Kinds 0 to 2 pick branches; any other value, such as 5 or -1, only clears settings.
    when (kind) {
        0 -> {
            widgetOrchestrator.syncWidgetSets()
        }

        1 -> {
            ContextResolver.resolve(this.reactApplicationContext)
            widgetServerUpdateCoordinator.clearAllSettings()
        }

        2 -> {
            // Only this branch catches, so failures under other kinds reach the caller.
            try {
                widgetOrchestrator.syncWidgetList()
            } catch (exception: Exception) {
                Log.e("QuavatecModule", "Configuration-change reload failed: ${exception.message}")
            }
        }

        else -> {
            widgetServerUpdateCoordinator.clearAllSettings()
        }
    }
}
