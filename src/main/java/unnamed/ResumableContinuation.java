/*
 * Coroutine frame that records the resumed value and marks `state` as resumed. It then re-enters
 * `SuspendOperations.run` with itself as the continuation and null for the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag that execution resumes after a suspension
        this.state |= Integer.MIN_VALUE;
        return SuspendOperations.run(null, null, null, this);
    }

    public ResumableContinuation(SuspendContinuation completion) {
        super(completion);
    }
}
