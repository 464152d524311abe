/*
 * Registers itself as the single listener of a LoaderOwner and relays loader state changes and
 * pending results. Construction attaches it to the owner. A reset reactivates the owner and clears
 * its flags and permits, and a detach deactivates it. deliverPending hands over a stored result
 * only once both the lifecycle owner and the data are present.
 */
package unnamed;

public final class LoaderInfoBinder extends LoaderInfoBase {
    public final LoaderOwner owner;
    public PendingData pendingData;
    public LifecycleOwner pendingResult;

    public LoaderInfoBinder(LoaderOwner loaderOwner) {
        this.owner = loaderOwner;
        // Only one listener may be registered per owner, so a second binder on the same owner
        // fails with an illegal state.
        if (loaderOwner.listener != null) {
            Failures.throwIllegalState("There is already a listener registered");
            throw null;
        }
        loaderOwner.listener = this;
    }

    @Override
    public final void resetListener() {
        LoaderOwner loaderOwner = this.owner;
        loaderOwner.active = true;
        loaderOwner.ready = false;
        loaderOwner.pending = false;
        loaderOwner.permits.drainPermits();
        loaderOwner.flush();
    }

    @Override
    public final void detachListener() {
        this.owner.active = false;
    }

    @Override
    public final void unbind(DataObserver observer) {
        super.unbind(observer);
        this.pendingResult = null;
        this.pendingData = null;
    }

    public final void deliverPending() {
        LifecycleOwner lifecycleOwner = this.pendingResult;
        PendingData pendingData = this.pendingData;
        // Nothing happens until both pending fields are set; unbind clears them, so a delivery
        // after unbind is skipped.
        if (lifecycleOwner == null || pendingData == null) {
            return;
        }
        super.unbind(pendingData);
        deliverResult(lifecycleOwner, pendingData);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #0");
        sb.append(" : ");
        Class<?> cls = this.owner.getClass();
        sb.append(cls.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(this.owner)));
        sb.append("}}");
        return sb.toString();
    }
}
