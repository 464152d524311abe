package unnamed

import android.content.Context

/**
 * Holds context and params, so trialRender can be called later with only the channel and request
 * id.
 */
class ContextRequestSuspend(private val context: Context, private val params: Map<*, *>?) : suspend (WidgetId2?, String) -> Any? {
    override suspend fun invoke(channel: WidgetId2?, requestId: String): Any? {
        return WidgetSettingsSyncer.KIND_10.trialRender(context, channel!!, requestId, params!!)
    }
}
