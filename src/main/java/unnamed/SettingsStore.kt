package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The ETags of dynamic widget server responses. "etag.<key>" holds the ETag and "etag_url.<key>"
 * the request it answered, where key is the widget id or "<widgetId>#<instanceKey>".
 */
class SettingsStore(context: Context, @JvmField val kind: Int) {
  @JvmField
  val preferences: SharedPreferences =
    context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  /** Drops the stored ETag of [widget] and the request it belonged to. */
  fun remove(widget: Any) {
    preferences.edit().remove(valueKey(widget)).remove(matchKey(widget)).apply()
  }

  companion object {
    const val PREFS_NAME = "quavatec_widget_server_etags"

    /** The storage key of a widget id: the id itself, or "<widgetId>#<instanceKey>" for an instance. */
    @JvmStatic
    fun keyOf(widget: Any): String = when (widget) {
      is WidgetPropKey -> widget.key()
      is WidgetId -> widget.id
      else -> widget.toString()
    }

    @JvmStatic
    fun matchKey(widget: Any): String = "etag_url." + keyOf(widget)

    @JvmStatic
    fun valueKey(widget: Any): String = "etag." + keyOf(widget)

    @JvmStatic
    fun etagUrlKey(widget: Any): String = matchKey(widget)

    @JvmStatic
    fun etagKey(widget: Any): String = valueKey(widget)
  }
}
