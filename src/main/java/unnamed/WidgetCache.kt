package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import org.json.JSONObject

/**
 * Keeps the last payload received for each widget name, with its render options, so a widget can
 * be drawn again without a new payload.
 */
class WidgetCache(context: Context) {
  /** The application context the payloads are stored and drawn in. */
  @JvmField val appContext: Context = context.applicationContext

  private val prefs: SharedPreferences =
    context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  /** Stores [payload] for [widgetName]; [options] replace the stored options, or clear them when null. */
  fun store(widgetName: String, payload: String, options: Map<String, Any?>?) {
    val editor = prefs.edit().putString(PAYLOAD_PREFIX + widgetName, payload)
    if (options != null) {
      editor.putString(OPTIONS_PREFIX + widgetName, JSONObject(options).toString())
    } else {
      editor.remove(OPTIONS_PREFIX + widgetName)
    }
    editor.apply()
  }

  /** The stored payload for [widgetName], or null when none was stored. */
  fun read(widgetName: String): String? = prefs.getString(PAYLOAD_PREFIX + widgetName, null)

  /** The stored options for [widgetName]; empty when none were stored. */
  fun readOptions(widgetName: String): Map<String, Any?> {
    val json = prefs.getString(OPTIONS_PREFIX + widgetName, null) ?: return emptyMap()
    val obj = JSONObject(json)
    return obj.keys().asSequence().associateWith { key -> obj.opt(key).takeUnless { it == JSONObject.NULL } }
  }

  /** The names of all widgets with a stored payload. */
  fun cachedWidgetIds(): Collection<String> =
    prefs.all.keys.filter { it.startsWith(PAYLOAD_PREFIX) }.map { it.removePrefix(PAYLOAD_PREFIX) }

  /** Drops the stored payload and options of [widgetName]. */
  fun purgeCachedPayload(widgetName: String) {
    prefs.edit().remove(PAYLOAD_PREFIX + widgetName).remove(OPTIONS_PREFIX + widgetName).apply()
  }

  /**
   * Draws [widgetName] again from its stored payload: tries the direct render first and, when that
   * throws, asks the widget's receiver to redraw its placements.
   */
  suspend fun reloadFromCache(widgetName: String) {
    QuavatecWidgetWorkLambda(widgetName, this, 6).run()
  }

  companion object {
    private const val PREFS_NAME = "quavatec_widget_cache"
    private const val PAYLOAD_PREFIX = "payload."
    private const val OPTIONS_PREFIX = "options."

    /**
     * Redraws each placement of [widgetName] through its Glance widget, which draws the payload
     * stored in [cache]. Nothing happens when no placement exists.
     */
    @JvmStatic
    suspend fun update(cache: WidgetCache, widgetName: String) {
      val context = cache.appContext
      val provider = SuspendingMapper.COMPONENTS.toComponentName(context, widgetName)
      val widget = StoredPayloadWidget(widgetName)
      for (id in AppWidgetManager.getInstance(context).getAppWidgetIds(provider)) {
        widget.update(context, GlanceAppWidgetManager(context).getGlanceIdBy(id))
      }
    }
  }
}
