package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** A widget's runtime server-update settings; a null field is not set. */
class WidgetServerSettings(
  @JvmField val url: String?,
  @JvmField val intervalMinutes: Long?,
  @JvmField val enabled: Boolean?,
  @JvmField val method: String?,
  @JvmField val query: Map<String, String>?,
  @JvmField val headers: Map<String, String>?,
  @JvmField val body: String?,
)

object JsonMapParser {
  /** The object under [key] as a map of strings: empty when absent or null, null when it is not an object of strings. */
  @JvmStatic
  fun stringMap(json: JSONObject, key: String): Map<String, String>? {
    if (!json.has(key) || json.isNull(key)) return emptyMap()
    val value = json.opt(key) as? JSONObject ?: return null
    val map = LinkedHashMap<String, String>()
    for (name in value.keys()) map[name] = value.opt(name) as? String ?: return null
    return map
  }
}

/** The HTTP methods a server update may use, those sent without a body, and the query keys every request carries. */
object NetworkConstants {
  @JvmField val methods: Set<String> = linkedSetOf("GET", "POST", "PUT", "PATCH", "DELETE")

  @JvmField val BODYLESS_METHODS: Set<String> = setOf("GET", "DELETE")

  @JvmField val reservedQueryKeys: Set<String> = setOf("widgetId", "platform", "theme", "locale", "instance", "configuration")
}

/**
 * The hosts a debuggable build may reach over plain http: the comma-separated system property
 * "quavatec.allowedHttpHosts" (none when unset), or whatever the app sets.
 */
object AllowedHosts {
  @JvmStatic
  var hosts: List<String> =
    System.getProperty("quavatec.allowedHttpHosts", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
}

/** The runtime settings store of a context, as the target of settings edits. */
object DispatcherProvider {
  @JvmStatic
  fun forContext(context: Context): AppServerContext = AppServices.decimalInstance.getStorageHelper(context)
}

/** Runs settings edits on a settings store, one at a time and off the main thread. */
object SettingsEdits {
  suspend fun runOn(store: AppServerContext, edit: (SharedPreferences) -> Unit) =
    withContext(Dispatchers.IO) { synchronized(store) { edit(store.preferences) } }

  /** Applies [change] and raises the settings stamp by one, in one commit. */
  internal fun commit(prefs: SharedPreferences, change: (SharedPreferences.Editor) -> Unit) {
    val editor = prefs.edit()
    change(editor)
    editor.putLong(AppServerContext.COUNT_KEY.name, prefs.getLong(AppServerContext.COUNT_KEY.name, 0L) + 1).commit()
  }
}

/** Stores the encrypted settings of [widget] (the global settings when null). */
class SettingsWrite(private val widget: WidgetId2?, private val value: String, private val store: AppServerContext, private val completion: Continuation<*>?) :
  (SharedPreferences) -> Unit {
  override fun invoke(prefs: SharedPreferences) =
    SettingsEdits.commit(prefs) {
      if (widget == null) {
        it.putString(AppServerContext.NULL_KEY.name, value)
      } else {
        it.putString(AppServerContext.keyOf(widget).name, value)
        it.putStringSet(AppServerContext.SET_KEY.name, store.widgetIds() + widget.widgetId)
      }
    }
}

/** Kind 16: removes the settings of [widget] (the global settings when null). */
class SyncTask(private val widget: WidgetId2?, private val store: AppServerContext, private val completion: Continuation<*>?, private val kind: Int) :
  (SharedPreferences) -> Unit {
  override fun invoke(prefs: SharedPreferences) =
    SettingsEdits.commit(prefs) {
      if (widget == null) {
        it.remove(AppServerContext.NULL_KEY.name)
      } else {
        it.remove(AppServerContext.keyOf(widget).name)
        it.putStringSet(AppServerContext.SET_KEY.name, store.widgetIds() - widget.widgetId)
      }
    }
}

/** Kind 10: removes every stored setting, global and per widget. */
class ClearTask(private val arity: Int, private val completion: Continuation<*>?, private val kind: Int) : (SharedPreferences) -> Unit {
  override fun invoke(prefs: SharedPreferences) =
    SettingsEdits.commit(prefs) { editor ->
      editor.remove(AppServerContext.NULL_KEY.name).remove(AppServerContext.SET_KEY.name)
      prefs.getStringSet(AppServerContext.SET_KEY.name, null)?.forEach { editor.remove(AppServerContext.keyOf(WidgetId(it)).name) }
    }
}
