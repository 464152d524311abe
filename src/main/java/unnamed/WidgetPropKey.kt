package unnamed

/**
 * The id of one instance of a dynamic widget: the widget id and the instance key. Its storage key
 * is "<widgetId>#<instanceKey>".
 */
class WidgetPropKey(widgetId: String, instanceKey: String) : WidgetId2(widgetId, instanceKey) {
  /** The instance key under the name the server API uses. */
  @JvmField val instanceId: String = instanceKey
}
