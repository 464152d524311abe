package unnamed

/**
 * The id of one instance of a dynamic widget: the widget id and the instance key. Its storage key
 * is "<widgetId>#<instanceKey>".
 */
class WidgetPropKey(@JvmField val widgetId: String, @JvmField val instanceKey: String) : WidgetId2() {
  /** The instance key under the name the server API uses. */
  @JvmField val instanceId: String = instanceKey

  fun key(): String = "$widgetId#$instanceKey"

  override fun equals(other: Any?): Boolean =
    other is WidgetPropKey && other.widgetId == widgetId && other.instanceKey == instanceKey

  override fun hashCode(): Int = 31 * widgetId.hashCode() + instanceKey.hashCode()

  override fun toString(): String = key()
}
