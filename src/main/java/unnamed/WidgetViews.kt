package unnamed

import android.appwidget.AppWidgetManager
import android.os.Build
import android.util.SizeF
import android.widget.RemoteViews

/** Pushes rendered views to one home-screen widget instance. */
object WidgetViews {
  /**
   * [views] is one RemoteViews, a list of them (the first is used), or a map of size to views;
   * a map becomes responsive RemoteViews from API 31 and its first entry before that.
   */
  @JvmStatic
  fun updateAppWidget(manager: AppWidgetManager, widgetId: Int, views: Any) {
    val remoteViews = when (views) {
      is RemoteViews -> views
      is List<*> -> views.first() as RemoteViews
      is Map<*, *> -> if (Build.VERSION.SDK_INT >= 31) {
        @Suppress("UNCHECKED_CAST")
        RemoteViews(views as Map<SizeF, RemoteViews>)
      } else {
        views.values.first() as RemoteViews
      }
      else -> throw IllegalArgumentException("Unsupported widget views: ${views::class.java.name}")
    }
    manager.updateAppWidget(widgetId, remoteViews)
  }
}
