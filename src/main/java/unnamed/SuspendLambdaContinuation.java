/*
 * Continuation for a suspending StreamStateHandler.handle call. Each resume stores the result in
 * lastResult, sets the sign bit of labelBits, and calls handle again with this continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ContinuationImpl3 {
    public CoroutineJob jobContext;
    public Object lastResult;
    public final StreamStateHandler suspendFunction;
    public int labelBits;
    public SuspendLambdaContinuation(StreamStateHandler suspendFunction, ContinuationImpl3 parent) {
        super(parent);
        this.suspendFunction = suspendFunction;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.suspendFunction.handle(null, this);
    }
}
