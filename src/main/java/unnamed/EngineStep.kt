package unnamed

import kotlin.coroutines.Continuation

/**
 * A step of the widget repository for one server update. Kind 0 loads the widget's merged
 * server-update settings; kind 1 reads the settings stamp, which changes whenever settings are
 * saved or cleared.
 */
class EngineStep(private val engine: CallbackDispatcher, private val completion: Continuation<*>?, private val kind: Int) {
  @Suppress("UNCHECKED_CAST")
  suspend operator fun invoke(widget: Any): Any? =
    when (kind) {
      0 -> engine.mergeRequestConfig(widget as WidgetId2)
      // The repository's payload reads the stamp of the store it was built on.
      else -> (engine.payload as suspend (Any?) -> Any?).invoke(widget) as Long
    }
}
