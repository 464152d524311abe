package unnamed;

/**
 * Forwards start, stop and destroy to callbacks, passing the owner the event supplies, not the
 * stored lifecycleOwner.
 */
public final class LifecycleCallbackObserver implements LifecycleObserverInterface {
    public final LifecycleCallbacks callbacks;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleCallbackObserver(LifecycleOwner lifecycleOwner, LifecycleCallbacks callbacks) {
        super();
        this.lifecycleOwner = lifecycleOwner;
        this.callbacks = callbacks;
    }

    @OnEvent(LifecycleEvent.ON_START)
    public void onStart(LifecycleOwner owner) {
        this.callbacks.onStart(owner);
    }

    @OnEvent(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        this.callbacks.onStop(owner);
    }

    @OnEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        this.callbacks.onDestroy(owner);
    }
}
