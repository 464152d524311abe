/*
 * Resumable state for a suspending call in SuspendHelper. invokeSuspend records the value
 * delivered on resumption, sets the sign bit of label to mark the call as resumed, and re-enters
 * owner.resume with this object as its continuation.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;

public final class SuspendContinuation5 extends ContinuationImpl3 {
    public Bundle extras;
    public Bundle bundle;
    public ComponentName component;
    public int label;
    public final SuspendHelper owner;
    public Object result;

    public SuspendContinuation5(SuspendHelper suspendHelper, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.owner = suspendHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, null, this);
    }
}
