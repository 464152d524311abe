/*
 * Suspends until LongCallback.await on the owner completes, as a coroutine that finishes with
 * Unit. Both variant values follow identical steps. At step 0 it sets step to 1 and awaits,
 * returning the suspend marker if await yields it. A resume at step 1 only rethrows a failure
 * before returning Unit.
 */
package unnamed

class RunSuspend(
    @JvmField val owner: LongCallback,
    completion: CoroutineFrame,
    @JvmField val variant: Int,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var step = 0

    /**
     * value is ignored; the copy keeps owner and variant and starts at step 0.
     */
    override fun create(value: Any?, completion: CoroutineFrame): CoroutineFrame {
        val variant = this.variant
        val owner = this.owner
        when (variant) {
            0 -> return RunSuspend(owner, completion, 0)
            else -> return RunSuspend(owner, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val completion = p2 as CoroutineFrame
        when (variant) {
            0 -> return (create(p1, completion) as RunSuspend).invokeSuspend(Unit)
            else -> return (create(p1, completion) as RunSuspend).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val owner = this.owner
        var outcome: Any? = null
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val step = this.step
                // Any step other than 0 or 1 is reported as an illegal state, and null is
                // returned.
                if (step != 0) {
                    if (step != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // step is set before awaiting so that a suspension resumes in the step-1
                    // branch instead of awaiting again.
                    this.step = 1
                    if (LongCallback.await(owner, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                val step = this.step
                if (step != 0) {
                    if (step != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.step = 1
                    if (LongCallback.await(owner, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
