/*
 * Holds three suspending bodies for one ContinuationHost, chosen by variant. create makes a fresh
 * instance with the same host and variant, and invoke runs it with Unit. Variant 0 only calls
 * ContinuationHost.start. Variant 1 awaits the deferred in host.pending and then collects a
 * buffered settings flow through a wrapper around the host. Variant 2 returns the current state if
 * it is terminal; otherwise it prepares and then processes, turning prepare failures into
 * ErrorResult(-1, e).
 */
package unnamed

/**
 * Coroutine body for the host's start, update collection and processing steps, chosen by [variant].
 */
class ResumeCollectLambda(
  @JvmField val host: ContinuationHost,
  completion: Continuation?,
  @JvmField val variant: Int,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
  /**
   * Resume point; each body accepts only the labels it sets, and any other value is rejected.
   */
  @JvmField var label = 0

  /**
   * value is ignored; only host and variant carry over.
   */
  override fun create(value: Any?, completion: Continuation): Continuation =
    when (variant) {
      0 -> ResumeCollectLambda(host, completion, 0)
      1 -> ResumeCollectLambda(host, completion, 1)
      else -> ResumeCollectLambda(host, completion, 2)
    }

  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1, p2 as Continuation) as ResumeCollectLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (variant) {
      0 -> {
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            label = 1
            if (ContinuationHost.start(host, this) === suspended) {
              return suspended
            }
          }
          1 -> ResultChecks.throwOnFailure(result)
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        return Unit
      }
      1 -> {
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            // Collection starts only after the pending deferred completes; a failed await is
            // rethrown in branch 1.
            val pending = host.pending
            label = 1
            if ((pending.value as SuspendResultImpl).await(this) === suspended) {
              return suspended
            }
          }
          1 -> ResultChecks.throwOnFailure(result)
          // Label 2 means the collection has finished, so the body returns Unit.
          2 -> {
            ResultChecks.throwOnFailure(result)
            return Unit
          }
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        val updates = FlowUtils.buffered(host.settings().flow, -1)
        val collector = SuspendFunctionWrapper(1, host)
        label = 2
        if (updates.collect(collector, this) === suspended) {
          return suspended
        }
        return Unit
      }
      else -> {
        val holder = host.stateHolder
        when (label) {
          0 -> {
            ResultChecks.throwOnFailure(result)
            // A terminal state is returned as it is, with no prepare or process call.
            if (holder.current() is TerminalState) {
              return holder.current()
            }
            // Prepare failures become ErrorResult(-1, e), whether thrown here or delivered on
            // resume in branch 1.
            try {
              label = 1
              if (host.prepare(this) === suspended) {
                return suspended
              }
            } catch (e: Throwable) {
              return ErrorResult(-1, e)
            }
          }
          1 -> try {
            ResultChecks.throwOnFailure(result)
          } catch (e: Throwable) {
            return ErrorResult(-1, e)
          }
          2 -> {
            ResultChecks.throwOnFailure(result)
            return result
          }
          else -> {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        // Failures from process are not caught; label 2 returns its result as it is.
        label = 2
        val processed = ContinuationHost.process(host, false, this)
        if (processed === suspended) {
          return suspended
        }
        return processed
      }
    }
  }
}
