package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.concurrent.TimeUnit

/**
 * Server updates of payload widgets, run by QuavatecWidgetUpdateWorker (looked up by name) with
 * input "widget_id", tag "QuavatecWidgetUpdateWorker" and a connected network. A widget is scheduled only while its merged settings have a url and are enabled.
 */
object PayloadUpdateScheduler {
  private const val WORKER = "quavatec.widget.QuavatecWidgetUpdateWorker"

  private fun worker() = Class.forName(WORKER).asSubclass(ListenableWorker::class.java)

  private val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

  private suspend fun settings(context: Context, widgetId: String) =
    AppServices.decimalInstance.getRepository(context).mergeRequestConfig(WidgetId(widgetId))

  /** Enqueues one update now; false, with nothing enqueued, when the widget has no enabled url. */
  suspend fun scheduleImmediateUpdate(context: Context, widgetId: String): Boolean {
    if (!settings(context, widgetId).isSchedulable()) return false
    val request = OneTimeWorkRequest.Builder(worker()).setInputData(workDataOf("widget_id" to widgetId))
      .setConstraints(constraints).addTag(WORKER.substringAfterLast('.')).build()
    WorkManager.getInstance(context).enqueue(request)
    return true
  }

  /** Keeps the unique periodic work "quavatec_widget_update_<id>" at the settings' interval, or cancels it. */
  suspend fun schedulePeriodicUpdate(context: Context, widgetId: String) {
    val settings = settings(context, widgetId)
    val name = "quavatec_widget_update_$widgetId"
    if (!settings.isSchedulable()) {
      WorkManager.getInstance(context).cancelUniqueWork(name)
      return
    }
    val request = PeriodicWorkRequest.Builder(worker(), settings.intervalMinutes, TimeUnit.MINUTES)
      .setInputData(workDataOf("widget_id" to widgetId)).setConstraints(constraints).addTag(WORKER.substringAfterLast('.')).build()
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request)
  }
}
