// Stand-in for Glance's androidx.glance.session.SessionWorker (Glance is not on the core build's class path; its session manager is read by its R8 name).
package androidx.glance.session

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

abstract class SessionWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
  /** The session manager the worker runs its session with. */
  @JvmField var b: Any? = null
}
