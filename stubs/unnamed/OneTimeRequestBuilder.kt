// Stand-in for androidx.work's OneTimeWorkRequest.Builder as its internals appear here (work-runtime, flattened).
package unnamed

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest

/** The second argument is a constructor marker and is not used. */
class OneTimeRequestBuilder(workerClass: Class<out ListenableWorker>, @Suppress("UNUSED_PARAMETER") marker: Int) :
  WorkSpecEditor(workerClass) {
  override fun newBuilder(): WorkRequest.Builder<*, *> = OneTimeWorkRequest.Builder(workerClass)
}
