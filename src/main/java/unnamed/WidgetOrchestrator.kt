package unnamed

import android.appwidget.AppWidgetManager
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

    /** Syncs the given widget sets against the stored payloads, on Main. */
    suspend fun syncWidgetSets(sets: List<WidgetSet>) {
        val cachedNames = withContext(Dispatchers.Default) { cache.cachedWidgetIds() }
        withContext(Dispatchers.Main) {
            runTaskCoroutine(sets, cachedNames)
        }
    }

    /** The declared widgets with their placements, and the names with a stored payload. */
    private fun loadWidgetSetPairs(): Pair<List<WidgetSet>, Collection<String>> {
        val manager = AppWidgetManager.getInstance(context)
        val sets = SuspendingMapper.COMPONENTS.readWidgetReceivers(context).map { (name, provider) ->
            WidgetSet(name, manager.getAppWidgetIds(provider))
        }
        return sets to cache.cachedWidgetIds()
    }

    /**
     * Drops the stored payloads of widgets no longer declared, then draws each placed widget from
     * its stored payload (the empty content without one). A widget that fails is logged and the
     * others still run.
     */
    private suspend fun runTaskCoroutine(sets: List<WidgetSet>, cachedNames: Collection<String>) {
        val declared = sets.map { it.widgetName }.toSet()
        for (name in cachedNames) {
            if (name !in declared) cache.purgeCachedPayload(name)
        }
        for (set in sets) {
            if (set.appWidgetIds.isEmpty()) continue
            try {
                cache.reloadFromCache(set.widgetName)
            } catch (e: Exception) {
                Log.e("WidgetOrchestrator", "syncWidgetSets: update of ${set.widgetName} failed: ${e.message}")
            }
        }
    }

    /** The names of this app's declared widgets. */
    private fun loadWidgetIds(): List<String> =
        SuspendingMapper.COMPONENTS.readWidgetReceivers(context).keys.toList()

    /** Reloads each widget in turn; a widget that fails is logged and the others still run. */
    private suspend fun runWidgetReload(widgetNames: List<String>) {
        for (name in widgetNames) {
            try {
                reloadSingleWidget(name)
            } catch (e: Exception) {
                Log.e("WidgetOrchestrator", "syncWidgetList: reload of $name failed: ${e.message}")
            }
        }
    }
}
