package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import androidx.glance.GlanceId
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** How a widget is drawn: from a payload the app stores, or from a dynamic widget's props. */
typealias PayloadType = WidgetKind

/**
 * The receiver of one home-screen widget, named `QuavatecWidget_<widgetName>Receiver`. An update
 * from the system draws the payload stored for [widgetName] (for a dynamic widget, the node that
 * its bundle renders from its props) on every placement.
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
 * The Glance widget of a receiver: a session for one placement draws the variant of the payload
 * stored for [widgetName] that suits the placement's size, or an empty box without a payload.
 */
class StoredPayloadWidget(private val widgetName: String) : GlanceAppWidget() {
  override val sizeMode: SizeMode = SizeMode.Exact

  override suspend fun provideGlance(context: Context, id: GlanceId) {
    val nodes = WidgetUpdater.storedNodes(context, widgetName, WidgetCache(context)).orEmpty()
    provideContent {
      val size = LocalSize.current
      WidgetContent(SuspendingMapper.RENDERER.nodeForSize(nodes, size.width.value, size.height.value), widgetName)
    }
  }
}
