// Stand-in for androidx.work's WorkRequest.Builder internals (work-runtime, flattened): the work spec and tags that callers edit directly, built into the real request.
package unnamed

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkRequest
import java.util.UUID

abstract class WorkSpecEditor(@JvmField val workerClass: Class<out ListenableWorker>) {
  @JvmField val spec = WorkSpecRecord(UUID.randomUUID().toString(), workerClass.name)

  @JvmField val tags: MutableSet<String> = LinkedHashSet()

  private var input: Data = Data.EMPTY

  fun setInput(data: Data): WorkSpecEditor {
    input = data
    return this
  }

  /** The public builder of the request kind, for the worker class. */
  protected abstract fun newBuilder(): WorkRequest.Builder<*, *>

  /** The request with the input, the spec's constraints and the tags. */
  open fun build(): WorkRequest {
    val builder = newBuilder()
    builder.setInputData(input)
    builder.setConstraints(spec.constraints)
    tags.forEach { builder.addTag(it) }
    return builder.build()
  }
}
