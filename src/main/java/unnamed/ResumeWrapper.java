/*
 * Wraps a cancellable continuation on behalf of a ContinuationOwner and forwards most calls
 * straight to the delegate. The two resume paths also clear the owner's field through
 * OWNER_UPDATER. tryResume clears it only when the delegate returns a non-null token, while resume
 * always clears it before resuming. Both paths pass the delegate a PropsSaver built from the
 * owner.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeWrapper implements ResumableContinuation, SegmentWaiter {
    public final ContinuationOwner owner;
    public final CancellableContinuation delegate;

    public ResumeWrapper(ContinuationOwner continuationOwner, CancellableContinuation cancellableContinuation) {
        this.owner = continuationOwner;
        this.delegate = cancellableContinuation;
    }

    public final void resumeCancelled(WaiterSegment segment, int i) {
        this.delegate.resumeCancelled(segment, i);
    }

    public final StateToken tryResume(Object obj, SuspendFunction3 suspendFunction3) {
        // The value is cast to Unit, so any other type throws ClassCastException.
        StateToken token = this.delegate.tryResumeInternal((Unit) obj, new PropsSaver(this.owner, this));
        if (token != null) {
            ContinuationOwner.OWNER_UPDATER.set(this.owner, null);
        }
        return token;
    }

    public final boolean cancel(Throwable th) {
        return this.delegate.cancel(th);
    }

    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    public final ContinuationFrame getContext() {
        return this.delegate.context;
    }

    public final void completeResume(Object obj) {
        this.delegate.completeResume(obj);
    }

    public final void resume(Object obj, SuspendFunction3 suspendFunction3) {
        ContinuationOwner.OWNER_UPDATER.set(this.owner, null);
        this.delegate.resumeImpl((Unit) obj, this.delegate.resumeMode, new PropsSaver(1, new OwnerRelease(this.owner, this)));
    }
}
