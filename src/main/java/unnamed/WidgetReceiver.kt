package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** How a widget is drawn: from a payload the app stores, or from a dynamic widget's props. */
typealias PayloadType = WidgetKind

/**
 * The receiver of one home-screen widget, named `QuavatecWidget_<widgetName>Receiver`. An update
 * from the system draws the payload stored for [widgetName] on every placement.
 */
abstract class WidgetReceiver : GlanceAppWidgetReceiver() {
  abstract val widgetName: String
  abstract val payloadType: PayloadType

  override val glanceAppWidget: GlanceAppWidget by lazy { StoredPayloadWidget(widgetName) }

  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    val pending = goAsync()
    CoroutineScope(Dispatchers.Default).launch {
      try {
        QuavatecWidgetWorkLambda(context, this@WidgetReceiver, 5).run()
      } catch (e: Exception) {
        Log.e("QuavatecWidgetManager", "Update of widget '$widgetName' failed: ${e.message}", e)
      } finally {
        pending?.finish()
      }
    }
  }
}

/**
 * The Glance widget of a receiver: a session for one placement draws the payload stored for
 * [widgetName] on that placement.
 */
class StoredPayloadWidget(private val widgetName: String) : GlanceAppWidget() {
  override suspend fun provideGlance(context: Context, id: GlanceId) {
    val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
    val views = WidgetUpdater.renderStored(context, widgetName, WidgetCache(context)) ?: return
    WidgetViews.updateAppWidget(AppWidgetManager.getInstance(context), appWidgetId, views)
  }
}
