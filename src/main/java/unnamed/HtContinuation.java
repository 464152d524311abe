/*
 * Captures one suspended call of SuspendAdapter.invoke. invokeSuspend stores the resumed value in
 * result, sets label's top bit, and re-enters invoke with a null first argument and this
 * continuation.
 */
package unnamed;

public final class HtContinuation extends ContinuationImpl3 {
    public final SuspendAdapter owner;
    public Object result;
    public int label;

    public HtContinuation(SuspendAdapter suspendAdapter, Continuation continuation) {
        super(continuation);
        this.owner = suspendAdapter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        this.label |= Integer.MIN_VALUE;
        Object value = owner.invoke(null, this);

        return value;
    }
}
