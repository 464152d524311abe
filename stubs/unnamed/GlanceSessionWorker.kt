// Stand-in for Glance's session worker as its R8-named internals are read (the served Glance lacks those
// members, so the callers name this class).
package unnamed

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

abstract class GlanceSessionWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
  /** The session manager the worker runs its session with. */
  @JvmField var b: Any? = null

  /** The key of the session the worker runs. */
  @JvmField var e: String? = null
}
