/*
 * Performs one of two widget configuration operations through a TaggedAdapter built on the
 * module's React context, chosen by mode. Mode 0 removes a widget instance's stored configuration
 * and then resyncs server schedules for that widget; any other mode reads the instance
 * configuration and resolves the promise with it converted to JSON.
 */
package unnamed

import android.util.Log
import com.facebook.react.bridge.Promise
import quavatec.QuavatecModule

internal class WidgetConfigTask(
    private val mode: Int,
    private val module: QuavatecModule,
    private val widgetId: String,
    private val appWidgetId: Int,
    private val promise: Promise,
) {
    suspend fun run(): Any {
        if (mode == 0) {
            try {
                val adapter = TaggedAdapter(module.reactApplicationContext, 10)
                adapter.removeInstanceConfig(this.widgetId, this.appWidgetId)
                AppServices.secondaryInstance.syncServerSchedules(
                    module.reactApplicationContext,
                    this.widgetId,
                )
                // On success this branch returns true and leaves the promise unsettled, so the
                // Boolean is the only success signal.
                return true
            } catch (e: Exception) {
                Log.e("QuavatecModule", "clearWidgetInstanceConfiguration failed", e)
                promise.reject("QUAVATEC_WIDGET_CONFIG_ERROR", e.message, e)
                // A false return always follows a rejection of the promise with the same error.
                return false
            }
        }
        try {
            val adapter2 = TaggedAdapter(module.reactApplicationContext, 10)
            val config = adapter2.getWidgetConfig(this.widgetId, this.appWidgetId)
            promise.resolve(module.configurationValuesToJson(config))
        } catch (e2: Exception) {
            Log.e("QuavatecModule", "getWidgetInstanceConfiguration failed", e2)
            promise.reject("QUAVATEC_WIDGET_CONFIG_ERROR", e2.message, e2)
        }
        // The read path reports only through the promise and returns Unit whether it resolved or
        // rejected.
        return Unit
    }
}
