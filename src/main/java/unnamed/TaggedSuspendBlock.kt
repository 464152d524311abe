package unnamed

import kotlin.coroutines.Continuation

/**
 * An edit of the widget-configuration preferences. Kind 15 removes every entry whose key starts with
 * one of [prefixes] (one instance's configuration).
 */
class TaggedSuspendBlock(
  private val prefixes: List<String>,
  private val completion: Continuation<*>?,
  private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    val keys = preferences.toMap().keys.map { it as PreferenceKey }
    for (key in keys) {
      if (prefixes.any { key.name.startsWith(it) }) {
        preferences.remove(key)
      }
    }
  }
}
