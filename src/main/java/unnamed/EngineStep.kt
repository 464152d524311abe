package unnamed

import kotlin.coroutines.Continuation

/**
 * A step of the widget repository for one server update. Kind 0 loads the widget's merged
 * server-update settings (a [RequestConfig]); kind 1 reads the settings stamp (a Long), which
 * changes whenever settings are saved or cleared.
 */
class EngineStep(private val engine: CallbackDispatcher, private val completion: Continuation<*>?, private val kind: Int) :
  suspend (WidgetId2) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(widget: WidgetId2): Any? =
    when (kind) {
      0 -> engine.mergeRequestConfig(widget)
      // The repository's payload reads the stamp of the store it was built on.
      else -> (engine.payload as suspend (Any?) -> Any?).invoke(widget) as Long
    }
}
