/*
 * Runs one of several widget and composition tasks, picked by an integer case fixed at
 * construction, and casts two untyped slots to what that case needs. The caller must pair caseId
 * with matching slot types, or run throws ClassCastException. Cases register callbacks, collect
 * flows, reload or update widgets, delete widget settings, sync widget sets, or dispose a
 * composition.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.view.View
import net.cynovia.R
import net.cynovia.widget.QuavatecWidget_appointments_todayReceiver
import quavatec.QuavatecModule

/**
 * The meaning of input and extra depends entirely on caseId.
 */
class QuavatecWidgetWorkLambda(
    private val input: Any?,
    private val extra: Any?,
    private val caseId: Int,
) {
    /**
     * Selects case 3, with the module in extra and input left null.
     */
    constructor(module: QuavatecModule) : this(null, module, 3)

    suspend fun run(): Any? = when (caseId) {
        0 -> {
            val supplier = input as SuspendListSupplier
            val callbacks = extra as ArrayList<*>
            // Items and callbacks are paired by index, so callbacks needs at least as many entries
            // as the supplier returns.
            supplier.invoke().forEachIndexed { index, composeView ->
                composeView.registerCallback(callbacks[index] as ResultCallback)
            }
        }
        1 -> {
            (input as FlowSource).collect(ValueCollector(3, extra as FlowCollector3))
        }
        2 -> {
            // reloadOnLocaleChange
            val context = input as Context
            val pending = extra as BroadcastReceiver.PendingResult
            // The finally block finishes the pending broadcast result even when the sync throws
            // something the inner catch does not handle.
            try {
                try {
                    WidgetOrchestrator(context).syncWidgetList()
                } catch (e: Exception) {
                    android.util.Log.e("QuavatecLocaleChanged", "Locale-change reload failed: ${e.message}")
                }
            } finally {
                pending.finish()
            }
        }
        3 -> {
            val module = extra as QuavatecModule
            val context = module.getReactApplicationContext()
            // Deletes settings for each stored widget key, and does nothing when no keys are
            // stored.
            for (widgetName in AppServices.decimalInstance.getStoredWidgetKeys(context)) {
                module.getWidgetServerUpdateCoordinator().deleteWidgetSettings(widgetName)
            }
        }
        4 -> {
            val module = input as QuavatecModule
            val sets = extra as List<WidgetSet>
            module.getWidgetOrchestrator().syncWidgetSets(sets)
        }
        5 -> {
            // updateWidgetFromReceiver
            val context = input as Context
            val receiver = extra as WidgetReceiver
            val cache = WidgetCache(context.applicationContext)
            val widgetId = receiver.widgetName
            WidgetUpdater.update(widgetId, cache)
        }
        6 -> {
            // updateWidgetById
            val widgetId = input as String
            val cache = extra as WidgetCache
            android.util.Log.d("QuavatecWidgetManager", "updateWidget: widgetId=$widgetId")
            // Try direct update first, fall back to Glance update if it fails
            try {
                WidgetUpdater.update(widgetId, cache)
            } catch (e: Exception) {
                android.util.Log.w("QuavatecWidgetManager", "Direct widget update failed, falling back to Glance update: ${e.message}")
                WidgetCache.update(cache, widgetId)
            }
        }
        7 -> {
            val composition = input as CacheManager
            val view = extra as View
            try {
                composition.dispose()
            } finally {
                // Clear the view's composition context only if it still points at this one
                if (view.findComposition() === composition) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
            }
        }
        else -> {
            (input as StateFlowSource).collect(ValueCollector(4, extra as FlowValueHolder))
        }
    }
}
