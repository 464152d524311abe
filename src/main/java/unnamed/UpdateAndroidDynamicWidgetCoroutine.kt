/*
 * Carries a widget id, kind and React Native promise into two suspend operations that report their
 * outcome by resolving or rejecting that promise.
 */
package unnamed

import android.util.Log
import com.facebook.react.bridge.Promise
import quavatec.QuavatecModule

class UpdateAndroidDynamicWidgetCoroutine(
  val module: QuavatecModule,
  val widgetId: String,
  val widgetKind: String,
  val promise: Promise,
) {
  suspend fun saveSettings() {
    // Save failures come back as a returned result rather than an exception, and the error's
    // message is passed to JavaScript.
    when (val result = module.widgetServerUpdateCoordinator.saveSettings(widgetId, widgetKind)) {
      is ServerUpdateSuccess -> promise.resolve(null)
      is ErrorResult -> promise.reject("QUAVATEC_INVALID_SERVER_UPDATE_SETTINGS", result.message)
    }
  }

  suspend fun updateDynamicWidget() {
    try {
      module.dynamicWidgetUpdater.update(widgetId, widgetKind)
    } catch (error: WidgetKindMismatchException) {
      Log.e("QuavatecModule", "updateAndroidDynamicWidget rejected: ${error.message}")
      promise.reject("QUAVATEC_WIDGET_KIND_MISMATCH", error.message)
      return
    } catch (error: TypedErrorException) {
      Log.e("QuavatecModule", "updateAndroidDynamicWidget rejected: ${error.message}")
      promise.reject("QUAVATEC_WIDGET_NOT_FOUND", error.message)
      return
    } catch (error: Exception) {
      Log.e("QuavatecModule", "updateAndroidDynamicWidget failed", error)
      promise.reject("QUAVATEC_DYNAMIC_WIDGET_UPDATE_ERROR", error.message, error)
      return
    }

    // The widget was just updated, so drop its stale cached payload.
    if (widgetId in module.widgetManager.cachedWidgetIds()) {
      Log.d("QuavatecModule", "updateAndroidDynamicWidget: purging stale cached payload for $widgetId")
      module.widgetManager.purgeCachedPayload(widgetId)
    }

    Log.d("QuavatecModule", "updateAndroidDynamicWidget completed")
    // Reached only when the update threw nothing; an exception from the cache lookup or purge
    // above propagates instead of rejecting.
    promise.resolve(null)
  }
}
