// Stand-in for Compose runtime's Recomposer internals (compose-runtime, flattened): a frame waiter that resumes its continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public class FrameAwaiterImpl implements FrameAwaiter, PendingContinuation {
    public final Continuation continuation;

    public FrameAwaiterImpl(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
