package unnamed

/**
 * Records, after an update, the entity tag the server sent and the settings stamp it belongs to, in
 * the entity-tag store; without a tag both entries of the widget are removed.
 */
class PropsSaver(private val kind: Int, private val store: SettingsStore) : (Any, String, String?) -> Unit {
  override fun invoke(widget: Any, stamp: String, etag: String?) {
    val key = widget as WidgetId2
    val editor = store.preferences.edit()
    if (etag == null) {
      editor.remove(SettingsStore.valueKey(key)).remove(SettingsStore.matchKey(key))
    } else {
      editor.putString(SettingsStore.valueKey(key), etag).putString(SettingsStore.matchKey(key), stamp)
    }
    editor.apply()
  }
}
