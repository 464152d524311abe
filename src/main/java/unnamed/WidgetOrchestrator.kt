package unnamed

import android.content.Context
import android.util.Log
import unnamed.WidgetKind as RenderKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetOrchestrator(
    private val context: Context,
    private val cache: WidgetCache = WidgetCache(context)
) {

    private val modeStore = WidgetModeResolver(context)
    private val fallbackStore = WidgetModeResolver(context)
    val dynamicLoader: suspend (String) -> Unit = DynamicWidgetLoader(context, null, 1)
    private val onReloadStarted: (String) -> Unit = NetworkCallback(11, context)

    suspend fun syncWidgetSets() {
        // Set pairs are loaded off the main thread, and the task is then started on Main with the
        // result.
        val (widgetIdSetId, configSetKey) = withContext(Dispatchers.Default) {
            loadWidgetSetPairs()
        }
        withContext(Dispatchers.Main) {
            runTaskCoroutine(widgetIdSetId, configSetKey)
        }
    }

    suspend fun syncWidgetList() {
        val configs = withContext(Dispatchers.Default) { loadWidgetIds() }
        withContext(Dispatchers.Main) {
            runWidgetReload(configs)
        }
    }

    /**
     * Reloads a single widget: dynamic widgets are reloaded directly; all others get an
     * immediate server fetch, or are updated from the cache when no server URL is known.
     */
    suspend fun reloadSingleWidget(widgetId: String) {
        // Dynamic widgets never go through the server fetch or the cache. The start callback runs
        // before the loader.
        if (modeStore.resolve(widgetId) == RenderKind.Dynamic) {
            onReloadStarted(widgetId)
            dynamicLoader(widgetId)
            return
        }

        // A false result means nothing was enqueued, so the cache is used instead and the reload
        // still produces an update.
        val enqueued = WidgetSettingsSyncer.KIND_10.scheduleImmediateUpdate(context, widgetId)
        if (enqueued) {
            Log.d("WidgetOrchestrator", "reloadSingleWidget: enqueued immediate server fetch for $widgetId")
        } else {
            Log.d("WidgetOrchestrator", "reloadSingleWidget: no server URL for $widgetId, updating from cache")
            cache.reloadFromCache(widgetId)
        }
    }
}
