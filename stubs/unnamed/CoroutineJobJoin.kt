// Stand-in for kotlinx-coroutines' suspending Job.join(), on the tree's job handle (CoroutineJob).
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Suspends until the job calls its completion handler. */
suspend fun CoroutineJob.join() {
  suspendCoroutine<Unit> { continuation ->
    invokeOnCancel { _: Any? ->
      continuation.resume(Unit)
      Unit
    }
  }
}
