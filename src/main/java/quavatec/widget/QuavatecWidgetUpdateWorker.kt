package quavatec.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.WidgetUpdater

/**
 * Worker that delegates the widget rendering to [WidgetUpdater.KIND_SEVEN],
 * passing along its input data and the current run attempt count.
 */
class QuavatecWidgetUpdateWorker(
  context: Context,
  params: WorkerParameters,
) : CoroutineWorker(context, params) {
  /**
   * runAttemptCount is 0 on the first run and grows by one with each retry WorkManager schedules.
   */
  override suspend fun doWork(): Result =
    WidgetUpdater.KIND_SEVEN.renderWidgetContent(applicationContext, inputData, runAttemptCount)
}
