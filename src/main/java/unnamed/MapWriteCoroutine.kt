package unnamed

import kotlin.coroutines.Continuation

/**
 * An edit of the widget-configuration preferences. Kind 14 stores each entry of [values] as a
 * string under [prefix] + its name (one instance's configuration).
 */
class MapWriteCoroutine(
  private val values: Map<*, *>,
  private val prefix: String,
  private val completion: Continuation<*>?,
  private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
  override suspend fun invoke(preferences: MutablePreferences) {
    for ((name, value) in values) {
      if (name != null && value != null) {
        preferences.set(PreferenceKey(prefix + name), value.toString())
      }
    }
  }
}
