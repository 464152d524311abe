package unnamed

/**
 * Identifies a dynamic widget for server updates: the whole widget, or one placement instance of
 * it. The storage key is the widget id, or "<widgetId>#<instanceKey>" for an instance.
 */
abstract class WidgetId2(@JvmField val widgetId: String, @JvmField val instanceKey: String?) : ContinuationState2 {
  val storageKey: String
    get() = if (instanceKey == null) widgetId else "$widgetId#$instanceKey"

  /** The widget id, whichever instance this names. */
  override fun getId(): String = widgetId

  fun id(): String = widgetId

  fun a(): String = storageKey

  fun key(): String = storageKey

  fun label(): String = storageKey

  /** The widget's name, as the registry and the request know it. */
  fun classSimpleName(): String = widgetId

  fun value(): String = widgetId

  fun dynamicId(): String = widgetId

  /** The widget ids this id covers: its own. */
  fun getIds(): Set<String> = setOf(widgetId)

  override fun equals(other: Any?): Boolean =
    other is WidgetId2 && other.javaClass == javaClass && other.widgetId == widgetId && other.instanceKey == instanceKey

  override fun hashCode(): Int = storageKey.hashCode()

  override fun toString(): String = storageKey
}

/** The widget a request modifier ([HeaderProvider]) reads its settings for. */
typealias ResourceRequest = WidgetId2

/** A dynamic widget as the settings edits name it: by its widget id. */
interface ContinuationState2 {
  fun getId(): String
}
