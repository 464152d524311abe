/*
 * Collects from an upstream source, then calls a handler with the caught throwable on failure or
 * with null on success.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CatchingCollector(
  val upstream: UpstreamSource,
  val handler: AppUpdateInfoLambda,
) : ValueStream {
  override suspend fun collect(collector: ValueCollector) {
    try {
      upstream.collect(collector)
    } catch (throwable: Throwable) {
      CoroutineRunner.runWithRecovery(FailedCollector(throwable), handler, throwable)
      // The failure is rethrown after the handler runs, so downstream callers still see it.
      throw throwable
    }
    // Normal completion: run the handler without a cause, then release the wrapper.
    val guarded = GuardedCollector(collector, coroutineContext)
    try {
      handler(guarded, null)
    } finally {
      guarded.releaseIntercepted()
    }
  }
}
