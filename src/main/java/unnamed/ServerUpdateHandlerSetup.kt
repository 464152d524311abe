package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * A [ServerUpdateHandler] given its collaborators one property at a time, as the server-update
 * worker sets them; [fetchUpdate] runs the handler they make up.
 */
class ServerUpdateHandlerSetup {
  lateinit var dataFetcher: NetworkClient
  lateinit var placementWatcher: suspend (String) -> WidgetResolution
  lateinit var hostControl: suspend (WidgetId2, String) -> Boolean
  lateinit var resultOverrider: Function2<Any?, Any?, Any?>
  lateinit var resultStorer: (Any, String, String?) -> Unit
  lateinit var appWidgetLookup: Function2<Any?, Any?, Any?>
  lateinit var clock: () -> Long
  lateinit var updateStore: WidgetServerStore
  lateinit var retryScheduler: suspend (Any) -> Unit
  lateinit var engineStep: suspend (WidgetId2) -> Any?
  lateinit var engineFollowUp: suspend (WidgetId2) -> Any?

  suspend fun fetchUpdate(widget: WidgetId2): DynamicWidgetServerUpdateResult =
    ServerUpdateHandler(
      dataFetcher, placementWatcher, hostControl, { w, p -> resultOverrider(w, p) }, resultStorer,
      { w, s -> appWidgetLookup(w, s) }, clock, updateStore, retryScheduler,
      { engineStep(it) as RequestConfig }, { engineFollowUp(it) as Long },
    ).fetchUpdate(widget)
}

/** Resolves a widget name to its kind (dynamic or payload) for the server-update worker; kind 15. */
class WidgetKindLoader(private val context: Context, private val completion: Continuation<*>?, private val kind: Int) :
  suspend (String) -> WidgetResolution {
  override suspend fun invoke(widgetName: String): WidgetResolution = WidgetRegistry.resolve(context, widgetName)
}
