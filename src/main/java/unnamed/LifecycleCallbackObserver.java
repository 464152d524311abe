/*
 * Bridges annotation-driven lifecycle dispatch to a DefaultLifecycleObserver. The ON_START,
 * ON_STOP and ON_DESTROY handlers each forward the owner they receive to the matching method of
 * callbacks. Create, resume and pause have no handler here, so callbacks never hears of them
 * through this class.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleCallbackObserver implements LifecycleObserver {
    public final DefaultLifecycleObserver callbacks;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleCallbackObserver(LifecycleOwner lifecycleOwner, DefaultLifecycleObserver callbacks) {
        super();
        this.lifecycleOwner = lifecycleOwner;
        this.callbacks = callbacks;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        this.callbacks.onStart(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        this.callbacks.onStop(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        this.callbacks.onDestroy(owner);
    }
}
