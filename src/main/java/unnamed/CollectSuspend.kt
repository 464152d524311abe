/*
 * Wraps one collection step as a coroutine whose behaviour is chosen by variant. Variant 0 hands
 * the stored argument and the collector to launcher.transform. Variant 1 treats its argument as a
 * scope and collects launcher.parent into a ForwardingCollector built around a fresh sink. create
 * and invoke produce a new instance per call, and invokeSuspend sets step to 1 before its single
 * suspending call, so a resume just finishes with Unit.
 */
package unnamed

/**
 * variant is fixed per instance: the public constructors pick 0 when an argument is given and 1
 * when it is not.
 */
class CollectSuspend private constructor(
    @JvmField val variant: Int,
    @JvmField val launcher: ScopedFlowLauncher,
    @JvmField val collector: SuspendConsumer,
    @JvmField var argument: Any?,
    completion: CoroutineFrame,
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var step = 0

    constructor(
        launcher: ScopedFlowLauncher,
        collector: SuspendConsumer,
        argument: Any?,
        completion: CoroutineFrame,
    ) : this(0, launcher, collector, argument, completion)

    constructor(
        launcher: ScopedFlowLauncher,
        collector: SuspendConsumer,
        completion: CoroutineFrame,
    ) : this(1, launcher, collector, null, completion)

    /**
     * Variant 0 copies its own argument and ignores value. Variant 1 takes value as the new
     * argument, which is how the scope reaches invokeSuspend.
     */
    override fun create(value: Any?, completion: CoroutineFrame): CoroutineFrame {
        val variant = this.variant
        val collector = this.collector
        val launcher = this.launcher
        when (variant) {
            0 -> return CollectSuspend(launcher, collector, argument, completion)
            else -> {
                val coroutine = CollectSuspend(launcher, collector, completion)
                coroutine.argument = value
                return coroutine
            }
        }
    }

    /**
     * Both branches do the same thing: build a fresh instance from p1 and start it with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val completion = p2 as CoroutineFrame
        when (variant) {
            0 -> return (create(p1, completion) as CollectSuspend).invokeSuspend(Unit)
            else -> return (create(p1, completion) as CollectSuspend).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val collector = this.collector
        val launcher = this.launcher
        var outcome: Any? = null
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val step = this.step
                if (step != 0) {
                    // Step 1 is the only valid resume state; it rethrows a failure and returns
                    // Unit.
                    if (step != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val transform = launcher.transform
                    val argument = this.argument
                    this.step = 1
                    if (transform.invoke(collector, argument, this) === suspended) {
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
                    // The argument must be a CoroutineScopeHandle, set through create; otherwise
                    // the cast throws.
                    val scope = argument as CoroutineScopeHandle
                    val sink = DataSink(0)
                    val parent = launcher.parent
                    val forwarding = ForwardingCollector(sink, scope, launcher, collector)
                    this.step = 1
                    if (parent.collect(forwarding, this) === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
