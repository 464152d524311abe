package unnamed

import android.util.Log

private const val TAG = "WidgetOrchestrator"

/**
 * Reloads widgets through [reloader].
 *
 * A [mode] of 0 reloads every entry of [widgets] as a client widget. Any other value triggers a
 * regular widget reload. In that case a null or empty [widgets] list reloads all widgets at once,
 * otherwise each listed widget is reloaded on its own.
 */
internal class WidgetReloadJob(
  private val widgets: List<String>,
  private val reloader: WidgetOrchestrator,
  private val mode: Int
) {
  suspend fun run() {
    // Only exactly 0 selects client widgets; every other value, negatives included, takes the
    // regular reload path.
    if (mode == 0) {
      reloadClientWidgets()
    } else {
      reloadWidgets()
    }
  }

  /** Reloads each entry of [widgets] as a client widget; a failure is logged and the rest continue. */
  private suspend fun reloadClientWidgets() {
    Log.d(
      TAG, "reloadClientWidgets: ${widgets.size} client widget(s)"
    )
    widgets.forEach { widgetId ->
      try {
        reloader.dynamicLoader(widgetId)
      } catch (e: Exception) {
        Log.e(TAG, "Failed to reload client widget $widgetId: ${e.message}")
      }
    }
  }

  /** Reloads regular widgets. When [widgets] is null or empty all widgets are reloaded. */
  private suspend fun reloadWidgets() {
    if (widgets.isNullOrEmpty()) {
      Log.d(TAG, "reloadWidgets: all widgets")
      // An empty list means all widgets, so one sync call replaces the per-widget loop.
      reloader.syncWidgetSets()
    } else {
      Log.d(
        TAG, "reloadWidgets: specific widgets ${widgets.joinToString()}"
      )
      widgets.forEach { widgetId ->
        try {
          // Caught per widget so one failing id is logged and the remaining ids are still
          // reloaded.
          reloader.reloadSingleWidget(widgetId)
        } catch (e: Exception) {
          Log.e(TAG, "Failed to reload widget $widgetId: ${e.message}")
        }
      }
    }
  }
}
