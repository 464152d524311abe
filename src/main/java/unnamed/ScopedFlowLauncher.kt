/*
 * Each accepted value cancels and joins the child job stored in jobHolder, then launches an
 * undispatched coroutine that runs launcher and collector for that value, storing its job.
 */
package unnamed

class ScopedFlowLauncher<T>(
  private val jobHolder: StateHolder,
  private val scope: CoroutineScope,
  private val launcher: LatestTransformFlow<T>,
  private val collector: SuspendConsumer<T>
): SuspendConsumer<T> {
  override suspend fun accept(value: T) {
    val child = jobHolder.job as ChildJob?
    if (child != null) {
      child.cancelWith(ChildCancellation("Child of the scoped flow was cancelled"))
      child.join()
    }
    jobHolder.job = scope.launch(
      start = CoroutineStart.UNDISPATCHED,
      block = LatestValueBlock(launcher, collector, value, null)
    )
  }
}
