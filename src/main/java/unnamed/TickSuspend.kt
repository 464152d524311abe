/*
 * Runs one owner.tick() call as a coroutine that completes with Unit. Both variants behave the
 * same. At step 0 it sets step to 1 and calls tick, returning the suspend marker if tick yields
 * it. A later resume at step 1 only rethrows a failure.
 */
package unnamed

class TickSuspend(
    @JvmField val owner: StateMachine,
    completion: CoroutineFrame,
    @JvmField val variant: Int,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var step = 0

    /**
     * Copies owner and variant, ignores value, and starts the new instance at step 0.
     */
    override fun create(value: Any?, completion: CoroutineFrame): CoroutineFrame {
        when (variant) {
            0 -> return TickSuspend(owner, completion, 0)
            else -> return TickSuspend(owner, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val completion = p2 as CoroutineFrame
        when (variant) {
            0 -> return (create(p1, completion) as TickSuspend).invokeSuspend(Unit)
            else -> return (create(p1, completion) as TickSuspend).invokeSuspend(Unit)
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
                if (step != 0) {
                    // Steps other than 0 and 1 mean resume came before invoke, so an illegal state
                    // is reported and null is returned.
                    if (step != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // tick is called without a continuation. Its result is only compared with the
                    // suspend marker, and any other value finishes the coroutine with Unit.
                    this.step = 1
                    if (owner.tick() === suspended) {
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
                    if (owner.tick() === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
