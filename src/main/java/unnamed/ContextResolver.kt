package unnamed

import android.content.Context

/**
 * The server credentials shared by the server updates of every widget, in [SharedDataStore]'s
 * preference store (the preferences file [SharedDataStore.PREFS_NAME]): a credentials value under
 * [KEY], and request headers, each stored encrypted as "header_<name>" with the set of names under
 * [HEADER_KEYS].
 */
object ContextResolver {
  @JvmField val KEY = PreferenceKey("credentials")

  @JvmField val HEADER_KEYS = PreferenceKey("header_keys")

  /** Removes the stored credentials: the value, every listed header and the list of names. */
  @JvmStatic
  suspend fun resolve(context: Context) {
    PreferenceEditing.edit(SharedDataStore.instance.store(context)) { prefs ->
      prefs.remove(KEY)
      @Suppress("UNCHECKED_CAST")
      (prefs.get(HEADER_KEYS) as Set<String>?)?.forEach { prefs.remove(PreferenceKey(SharedDataStore.HEADER_PREFIX + it)) }
      prefs.remove(HEADER_KEYS)
    }
  }
}
