package unnamed

/** A whole dynamic widget, by its id. */
class WidgetId(@JvmField val id: String) : WidgetId2(id, null)
