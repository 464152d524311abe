package unnamed

import android.content.Context

/**
 * The server credentials shared by the server updates of every widget: a credentials value under
 * [KEY] in [SharedDataStore]'s preference store, and request headers, each stored encrypted as
 * "header_<name>" with the set of names under [HEADER_KEYS], in the preferences file [PREFS_NAME].
 */
object ContextResolver {
  const val PREFS_NAME = "quavatec_widget_server_credentials"

  @JvmField val KEY = PreferenceKey("credentials")

  @JvmField val HEADER_KEYS = PreferenceKey("header_keys")

  /** Removes the stored credentials: the value, every listed header and the list of names. */
  @JvmStatic
  suspend fun resolve(context: Context) {
    PreferenceEditing.edit(SharedDataStore.instance.store(context)) { it.remove(KEY) }
    val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val editor = prefs.edit().remove(HEADER_KEYS.name)
    prefs.getStringSet(HEADER_KEYS.name, null)?.forEach { editor.remove("header_$it") }
    editor.apply()
  }
}
