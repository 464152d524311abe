/*
 * Continuation that stores the resumed value and re-enters flow.collect, passing itself as the
 * continuation.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContinuationImpl3 {
    public SuspendConsumer continuation;
    public long resumeCount;
    public final ScopedFlow flow;

    public SuspendStateMachine2(ScopedFlow scopedFlow, Continuation continuation) {
        super(continuation);
        this.flow = scopedFlow;
    }

    public Throwable failure;
    public ScopedFlow job;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower label bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
