package unnamed

/**
 * Identifies a dynamic widget for server updates: the whole widget, or one placement instance of
 * it. The storage key is the widget id, or "<widgetId>#<instanceKey>" for an instance.
 */
abstract class WidgetId2(@JvmField val widgetId: String, @JvmField val instanceKey: String?) {
  val storageKey: String
    get() = if (instanceKey == null) widgetId else "$widgetId#$instanceKey"

  fun a(): String = storageKey

  fun key(): String = storageKey

  fun label(): String = storageKey

  override fun equals(other: Any?): Boolean =
    other is WidgetId2 && other.javaClass == javaClass && other.widgetId == widgetId && other.instanceKey == instanceKey

  override fun hashCode(): Int = storageKey.hashCode()

  override fun toString(): String = storageKey
}
