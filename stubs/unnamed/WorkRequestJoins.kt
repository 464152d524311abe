// Stand-in for WorkManager internals that the public androidx.work 2.9.1 API lacks: input data from a map and its validation, the internal Constraints constructor and a periodic request builder with an open work spec.
package unnamed

import android.net.NetworkRequest
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object DataValidator {
  /** Throws IllegalStateException when the data is too large to be stored with the work. */
  @JvmStatic
  fun validate(data: Data) {
    Data.toByteArrayInternal(data)
  }

  @JvmStatic
  fun check(data: Data) = validate(data)
}

/** Input data from a map whose keys are strings. */
@Suppress("UNCHECKED_CAST")
fun WorkData(values: Map<*, *>): Data = Data(values as Map<String, Any?>)

class NetworkRequestHolder(@JvmField val request: NetworkRequest?)

typealias WorkConstraints = Constraints

/** Builds Constraints from the internal constructor's arguments; networkType counts from 1 (1 = NOT_REQUIRED, 2 = CONNECTED). */
fun WorkConstraints(
  networkRequest: NetworkRequestHolder,
  networkType: Int,
  requiresCharging: Boolean,
  requiresDeviceIdle: Boolean,
  requiresBatteryNotLow: Boolean,
  requiresStorageNotLow: Boolean,
  contentTriggerUpdateDelayMillis: Long,
  contentTriggerMaxDelayMillis: Long,
  contentUriTriggers: Set<Any?>,
): Constraints =
  Constraints(
    NetworkType.values()[networkType - 1],
    requiresCharging,
    requiresDeviceIdle,
    requiresBatteryNotLow,
    requiresStorageNotLow,
    contentTriggerUpdateDelayMillis,
    contentTriggerMaxDelayMillis,
    contentUriTriggers.filterIsInstance<Constraints.ContentUriTrigger>().toSet(),
  )

/** A periodic work request builder whose spec and tags callers edit directly. */
class PeriodicRequestBuilder(workerClass: Class<out ListenableWorker>, private val intervalMinutes: Long) :
  WorkSpecEditor(workerClass) {
  @JvmField val workSpec = spec

  fun setInputData(data: Data): PeriodicRequestBuilder {
    setInput(data)
    return this
  }

  fun self(): PeriodicRequestBuilder = this

  override fun newBuilder(): androidx.work.WorkRequest.Builder<*, *> =
    PeriodicWorkRequest.Builder(workerClass, intervalMinutes, TimeUnit.MINUTES)

  override fun build(): PeriodicWorkRequest = super.build() as PeriodicWorkRequest
}

/** Enqueues a one-time request built with the flattened builder as the public OneTimeWorkRequest it describes. */
@Suppress("UNCHECKED_CAST")
fun WorkManager.enqueueUniqueWork(uniqueWorkName: String, policy: ExistingWorkPolicy, request: WorkRequest): Operation {
  val spec = request.jobInfo.spec
  val builder = OneTimeWorkRequest.Builder(Class.forName(request.jobInfo.workerClassName) as Class<out ListenableWorker>)
  if (spec != null) {
    builder.setInputData(spec.input).setConstraints(spec.constraints)
    if (spec.initialDelayMillis > 0L) builder.setInitialDelay(spec.initialDelayMillis, TimeUnit.MILLISECONDS)
    if (spec.expedited) builder.setExpedited(OutOfQuotaPolicy.values()[spec.outOfQuotaPolicy - 1])
  }
  request.tags?.forEach { builder.addTag(it.toString()) }
  return enqueueUniqueWork(uniqueWorkName, policy, builder.build())
}
