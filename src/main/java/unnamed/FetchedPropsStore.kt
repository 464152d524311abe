package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

/**
 * The props last fetched from the server for dynamic widgets: "dynamic_widget_props.<id>" for a
 * whole widget, "dynamic_widget_props.<id>#<instance>" for one instance, and the JSON list of a
 * widget's instance keys under "dynamic_widget_props_instances.<id>".
 */
class FetchedPropsStore(context: Context) {
  @JvmField
  val preferences: SharedPreferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  fun write(key: String, value: String) {
    preferences.edit().putString(key, value).apply()
  }

  /** The props stored for [widgetId], or for its instance [instanceKey]; null when none are stored. */
  fun read(widgetId: String, instanceKey: String? = null): String? =
    preferences.getString(if (instanceKey == null) PROPS_PREFIX + widgetId else "$PROPS_PREFIX$widgetId#$instanceKey", null)

  /** The instance keys that have props of [widgetId]; empty when none are recorded or the list is unreadable. */
  fun instanceKeys(widgetId: String): Set<String> {
    val json = preferences.getString(INSTANCES_PREFIX + widgetId, null) ?: return emptySet()
    return try {
      val array = JSONObject(json).optJSONArray("instanceKeys") ?: return emptySet()
      LinkedHashSet<String>().apply {
        for (i in 0 until array.length()) add(array.getString(i))
      }
    } catch (e: org.json.JSONException) {
      emptySet()
    }
  }

  fun propNames(widgetId: String): Set<String> = instanceKeys(widgetId)

  /** Removes the widget's props, those of each of its instances, and its instance list. */
  fun clear(widgetId: String) {
    val editor = preferences.edit()
    for (instanceKey in instanceKeys(widgetId)) {
      editor.remove("$PROPS_PREFIX$widgetId#$instanceKey")
    }
    editor.remove(PROPS_PREFIX + widgetId).remove(INSTANCES_PREFIX + widgetId).apply()
  }

  companion object {
    const val PREFS_NAME = "quavatec_dynamic_widget_props"
    private const val PROPS_PREFIX = "dynamic_widget_props."
    private const val INSTANCES_PREFIX = "dynamic_widget_props_instances."
  }
}
