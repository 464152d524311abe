/*
 * Continuation state for a suspending call on ContinuationDelegate. It stores the resumed result,
 * sets the sign bit of label, and re-enters delegate.resume with itself.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public int label;
    public CapturedValue captured;
    public Object result;
    public final ContinuationDelegate delegate;

    public SuspendingContinuation(ContinuationDelegate delegate, Continuation2 continuation2) {
        super(continuation2);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resume(this);
    }
}
