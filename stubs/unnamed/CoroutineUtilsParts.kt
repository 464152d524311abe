// Stand-ins for kotlinx-coroutines' awaitAll internals (flattened: the shared state, the per-deferred completion node,
// the job start and handler registration, the disposer of all handlers) and other small holders.
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/** The deferreds awaited together and how many are still pending. */
class AwaitAllState(@JvmField val deferreds: Array<*>) {
  @JvmField val notCompleted = AtomicInteger(deferreds.size)
}

/** kotlinx-coroutines' JobSupport, as a job that can be started. */
typealias JobCore = Job

/** Registers completion handlers on deferreds. */
object JobHandlers {
  @JvmStatic
  fun invokeOnCompletion(deferred: Any?, onCancelling: Boolean, node: AwaitAllNode): DisposableHandle =
    (deferred as Job).invokeOnCompletion { node.invoke(it) }
}

/** One deferred's completion: resumes the continuation with all values once the last one completes. */
class AwaitAllNode(private val state: AwaitAllState, private val continuation: CancellableContinuation<Any?>) {
  @JvmField var handle: DisposableHandle? = null
  private var disposer: DisposeAllHandlers? = null

  fun setDisposer(disposer: DisposeAllHandlers) {
    this.disposer = disposer
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  fun invoke(cause: Throwable?) {
    if (cause != null) {
      if (continuation.isActive) {
        disposer?.disposeAll()
        continuation.resumeWith(Result.failure(cause))
      }
    } else if (state.notCompleted.decrementAndGet() == 0) {
      continuation.resumeWith(Result.success(state.deferreds.map { (it as Deferred<*>).getCompleted() }))
    }
  }
}

/** Disposes the handlers of every node. */
class DisposeAllHandlers(private val nodes: Array<AwaitAllNode>) : (Throwable?) -> Unit {
  fun disposeAll() {
    for (node in nodes) node.handle?.dispose()
  }

  override fun invoke(cause: Throwable?) = disposeAll()
}

/** A value with a kind tag (an autofill node's id, a component's tag); as an autofill holder its id is the value. */
class TaggedValue(@JvmField val kind: Int, @JvmField val value: Any?) : AutofillIdHolder() {
  init {
    id = value
  }
}
