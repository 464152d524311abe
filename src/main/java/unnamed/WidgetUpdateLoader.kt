package unnamed

import android.content.Context

/**
 * Suspend block that runs an update ([variant] 0) or a delete pass of [updater]
 * for [appWidgetIds].
 */
class WidgetUpdateLoader(
    val updater: WidgetUpdater,
    val context: Context,
    val appWidgetIds: IntArray,
    val variant: Int,
) : suspend (CoroutineScopeHandle) -> Unit {

    override suspend fun invoke(scope: CoroutineScopeHandle) {
        // Only 0 runs an update; every other value, not just 1, deletes the widgets.
        when (variant) {
            0 -> updater.updateWidgets(scope, context, appWidgetIds)
            else -> updater.deleteWidgets(scope, context, appWidgetIds)
        }
    }
}
