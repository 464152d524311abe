package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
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

/** Edits of the settings stores run one at a time. */
private val settingsEditLock = Mutex()

/**
 * Edits the settings of [store] as a preferences transform: the stored values are handed to
 * [transform] as mutable preferences, and what it leaves there is written back in one commit.
 * Edits run one at a time and off the main thread.
 */
suspend fun CoroutineRunner.runOn(store: AppServerContext, transform: Function2<MutablePreferences, Continuation<Unit>, Any?>) {
  withContext(Dispatchers.IO) {
    settingsEditLock.withLock {
      val stored = store.preferences.all
      val prefs = MutablePreferences(false)
      for ((name, value) in stored) prefs.put(PreferenceKey(name), if (value is Set<*>) LinkedHashSet(value) else value)
      suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(prefs, it) }
      val editor = store.preferences.edit()
      val kept = HashSet<String>()
      for ((key, value) in prefs.values) {
        val name = (key as PreferenceKey).name
        kept.add(name)
        when (value) {
          is String -> editor.putString(name, value)
          is Long -> editor.putLong(name, value)
          is Int -> editor.putInt(name, value)
          is Boolean -> editor.putBoolean(name, value)
          is Float -> editor.putFloat(name, value)
          is Set<*> -> editor.putStringSet(name, value.map { it as String }.toSet())
        }
      }
      for (name in stored.keys) if (name !in kept) editor.remove(name)
      editor.commit()
    }
  }
}

/** Raises the settings stamp by one. */
private fun MutablePreferences.raiseStamp() {
  put(AppServerContext.COUNT_KEY, ((get(AppServerContext.COUNT_KEY) as Long?) ?: 0L) + 1)
}

/** Kind 16 of [SuspendTask2]: removes the settings of a widget (the global settings when null). */
typealias SyncTask = SuspendTask2

/** Kind 14 of [SuspendTask2]: stores each entry of a map as a string under a prefix plus its name. */
typealias MapWriteCoroutine = SuspendTask2

/** Kind 10: removes every stored setting, global and per widget. */
class ClearTask(private val arity: Int, private val completion: Continuation<*>?, private val kind: Int) :
  (MutablePreferences, Continuation<Unit>) -> Any? {
  override fun invoke(prefs: MutablePreferences, continuation: Continuation<Unit>): Any? {
    @Suppress("UNCHECKED_CAST")
    val ids = prefs.get(AppServerContext.SET_KEY) as Set<String>?
    ids?.forEach { prefs.remove(AppServerContext.keyOf(WidgetId(it))) }
    prefs.remove(AppServerContext.NULL_KEY)
    prefs.remove(AppServerContext.SET_KEY)
    prefs.raiseStamp()
    return Unit
  }
}
