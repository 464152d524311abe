/*
 * Stores the result handed back when a suspended call resumes, then re-enters the owner's
 * accumulate with this object as the continuation.
 */
package unnamed;

// Continuation state of a suspended FloatAccumulator.accumulate call.
public final class SuspendStateMachine extends SuspendContinuation {
    public int suspendFlags;
    public FloatAccumulator pendingOwner;
    public Object result;
    public final FloatAccumulator owner;


    public SuspendStateMachine(FloatAccumulator owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of suspendFlags before re-entering lets accumulate tell a resumption
        // apart from a fresh call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.accumulate(0.0F, this);
    }
}
