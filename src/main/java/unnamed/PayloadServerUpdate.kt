package unnamed

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.ListenableWorker

private const val TAG = "QuavatecWidgetUpdateWorker"

/** Runs of a payload widget's server update before a failing fetch ends in failure. */
private const val MAX_ATTEMPTS = 3

/**
 * One server update of the payload widget named by input "widget_id": fetches its payload from the
 * url of its merged server settings (sending the stored ETag as If-None-Match), stores the response's
 * ETag and draws the payload on the widget's placements. Success also when the settings have no
 * enabled url (nothing to fetch) and on 304; failure without a widget id; a failed fetch is retried
 * until the [MAX_ATTEMPTS]th run, then fails.
 */
suspend fun fetchPayloadUpdate(context: Context, input: Data, runAttemptCount: Int): ListenableWorker.Result {
  val widgetName = input.getString("widget_id") ?: return ListenableWorker.Result.failure()
  val widget = WidgetId(widgetName)
  val settings = AppServices.decimalInstance.getRepository(context).mergeRequestConfig(widget)
  if (!settings.isSchedulable()) {
    Log.d(TAG, "No enabled server url for widget '$widgetName'; nothing to fetch")
    return ListenableWorker.Result.success()
  }
  // The same ETag store, lookup and recorder as the dynamic widgets' server update.
  val etags = SettingsStore(context, 1)
  val etag = ReactFlowCollector(1, etags).invoke(widget, settings.stamp) as String?
  return when (val response = NetworkClient(context, emptyMap<String, String>(), null).fetch(widget, settings, etag)) {
    is NotModifiedResponse -> ListenableWorker.Result.success()
    is ServerResponse -> {
      PropsSaver(2, etags)(widget, settings.stamp, response.stamp)
      WidgetUpdater.updateWidgetFromServer(context, widgetName, response.body)
      ListenableWorker.Result.success()
    }
    else -> {
      Log.w(TAG, "Server update of widget '$widgetName' failed (run ${runAttemptCount + 1}): $response")
      if (runAttemptCount + 1 < MAX_ATTEMPTS) ListenableWorker.Result.retry() else ListenableWorker.Result.failure()
    }
  }
}
