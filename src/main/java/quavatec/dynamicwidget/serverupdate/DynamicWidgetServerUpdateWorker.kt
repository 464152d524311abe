package quavatec.dynamicwidget.serverupdate

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import unnamed.AppServices
import unnamed.SettingsStore as AppWidgetStore
import unnamed.ClockSource
import unnamed.Decision
import unnamed.DynamicWidgetLoader
import unnamed.EngineStep
import unnamed.FetchedPropsStore
import unnamed.NetworkClient
import unnamed.PropsRenderer
import unnamed.PropsSaver
import unnamed.WidgetKindLoader as ReactFlowCollector
import unnamed.ServerUpdateHandlerSetup as ServerUpdateHandler
import unnamed.ReactFlowCollector as StoreCallback
import unnamed.SuspendingMapper
import unnamed.WidgetId as WidgetKey
import unnamed.WidgetPropKey
import unnamed.WidgetServerStore

/**
 * The worker behind the background server update (periodic and scheduled-once) of a dynamic widget,
 * or of one instance of it.
 *
 * It runs one update through [ServerUpdateHandler] and then, depending on the outcome, schedules the
 * next update, schedules a one-time follow-up, asks WorkManager for a retry, or cancels the widget's
 * unique server-update work.
 */
class DynamicWidgetServerUpdateWorker(
  context: Context,
  parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

  override suspend fun doWork(): Result {
    // Without a widget id there is nothing to update; failure is final, so WorkManager does not
    // retry it.
    val widgetId = inputData.getString("widgetId")
      ?: return Result.failure()
    val instanceKey = inputData.getString("instanceKey")
    // With an instance key, scheduling and cancelling are scoped to that instance rather than the
    // whole widget.
    val id = if (instanceKey != null) WidgetPropKey(widgetId, instanceKey) else WidgetKey(widgetId)

    // With an instance key, an empty result means no placement of the widget carries that instance
    // any more, so its server updates are cancelled.
    val placements = SuspendingMapper.INSTANCE.fetch(applicationContext, widgetId, instanceKey)
    if (instanceKey != null && placements.isEmpty()) {
      Log.d(
        "QuavatecDynamicServerWorker",
        "No placement of '${widgetId}' has instance '$instanceKey'; cancelling its server updates",
      )
      val uniqueId = id.key()
      // Both the recurring name and its "_once" variant are cancelled, so neither pending periodic
      // nor one-time work runs again.
      WorkManager.getInstance(applicationContext).cancelUniqueWork("quavatec_dynamic_widget_server_$uniqueId")
      WorkManager.getInstance(applicationContext).cancelUniqueWork("quavatec_dynamic_widget_server_${uniqueId}_once")
      return Result.success()
    }

    val engine = AppServices.decimalInstance.getRepository(applicationContext)
    val appWidgetStore = AppWidgetStore(applicationContext, 1)
    val updateStore = WidgetServerStore(applicationContext)
    val resultOverrideStore = FetchedPropsStore(applicationContext)
    val placementWatcher = ReactFlowCollector(applicationContext, null, 15)
    val engineStep = EngineStep(engine, null, 0)
    val engineFollowUp = EngineStep(engine, null, 1)
    val appWidgetLookup = StoreCallback(1, appWidgetStore)
    val dataFetcher = NetworkClient(applicationContext, placements, null)
    val resultStorer = PropsSaver(2, appWidgetStore)
    val hostControl = PropsRenderer(applicationContext, placements, null)
    val resultOverrider = StoreCallback(2, resultOverrideStore)
    val retryScheduler = DynamicWidgetLoader(applicationContext, null, 0)
    val clock = ClockSource.INSTANCE

    val handler = ServerUpdateHandler()
    handler.placementWatcher = placementWatcher
    handler.engineStep = engineStep
    handler.engineFollowUp = engineFollowUp
    handler.appWidgetLookup = appWidgetLookup
    handler.dataFetcher = dataFetcher
    handler.resultStorer = resultStorer
    handler.hostControl = hostControl
    handler.resultOverrider = resultOverrider
    handler.updateStore = updateStore
    handler.retryScheduler = retryScheduler
    handler.clock = clock

    // nextTickTime is in minutes, going by the log below, and may be null for any decision.
    val (result, nextTickTime) = handler.fetchUpdate(id)
    return when (result) {
      Decision.RESCHEDULE -> {
        // A RESCHEDULE without a time schedules nothing new and still ends as success.
        if (nextTickTime != null) {
          AppServices.schedulePeriodicUpdate(applicationContext, id, nextTickTime)
          Log.d(
            "QuavatecDynamicServerSched",
            "Server asked '${id.label()}' to come back in ${nextTickTime}min",
          )
        }
        Result.success()
      }
      Decision.CANCEL -> {
        val uniqueId = id.key()
        // Same pair of unique names as the no-placement case above.
        WorkManager.getInstance(applicationContext).cancelUniqueWork("quavatec_dynamic_widget_server_$uniqueId")
        WorkManager.getInstance(applicationContext).cancelUniqueWork("quavatec_dynamic_widget_server_${uniqueId}_once")
        Result.success()
      }
      Decision.RETRY_ONCE -> {
        // With a delay, schedule a one-time follow-up; without one, let WorkManager retry this work.
        if (nextTickTime != null) {
          AppServices.scheduleOnceUpdate(applicationContext, id, nextTickTime, false)
          return Result.success()
        }
        // Retry hands the delay to WorkManager's backoff policy for this same work request.
        Result.retry()
      }
      // These outcomes schedule nothing from here and end as success, so WorkManager does not
      // rerun this request.
      Decision.RETRY_EXPONENTIAL,
      Decision.CALL_LISTENER -> {
        Result.success()
      }
    }
  }
}
