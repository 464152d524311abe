package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * The widget-server credentials the module receives from JavaScript (setWidgetServerCredentials):
 * one credential string and a map of request headers. Both live in the app's private preferences
 * file "quavatec_widget_server_credentials". Each call is a compiled suspend call: it takes the
 * caller's continuation and, since the write finishes without suspending, returns Unit directly.
 */
class SharedDataStore private constructor() {

  /** Stores [value] as the credential, overwriting any previous one. */
  fun update(context: Context, value: String, continuation: Continuation<*>): Any? {
    prefs(context).edit().putString(CREDENTIAL_KEY, value).apply()
    return Unit
  }

  /**
   * Replaces the stored headers with [headers]: every header listed before is removed first, so
   * headers missing from the new map do not survive. Each value is stored under "header_<name>"
   * and the list of names under [HEADER_KEYS]. Entries whose key or value is not a string are
   * skipped.
   */
  fun updateAll(context: Context, headers: Map<*, *>, continuation: Continuation<*>): Any? {
    val prefs = prefs(context)
    val editor = prefs.edit()
    for (old in prefs.getStringSet(HEADER_KEYS, emptySet()).orEmpty()) {
      editor.remove(HEADER_PREFIX + old)
    }
    // A LinkedHashSet keeps the names in the map's order.
    val names = LinkedHashSet<String>()
    for ((key, value) in headers) {
      if (key !is String || value !is String) continue
      editor.putString(HEADER_PREFIX + key, value)
      names.add(key)
    }
    editor.putStringSet(HEADER_KEYS, names).apply()
    return Unit
  }

  /** The stored credential, or null when none was set. */
  fun credential(context: Context): String? = prefs(context).getString(CREDENTIAL_KEY, null)

  /** The stored headers by name, in the order they were set. */
  fun headers(context: Context): Map<String, String> {
    val prefs = prefs(context)
    val result = LinkedHashMap<String, String>()
    for (name in prefs.getStringSet(HEADER_KEYS, emptySet()).orEmpty()) {
      prefs.getString(HEADER_PREFIX + name, null)?.let { result[name] = it }
    }
    return result
  }

  private fun prefs(context: Context) = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  companion object {
    const val PREFS_NAME = "quavatec_widget_server_credentials"
    const val CREDENTIAL_KEY = "credential"
    const val HEADER_PREFIX = "header_"
    const val HEADER_KEYS = "header_keys"

    @JvmField val instance = SharedDataStore()
  }
}
