// Stand-in for androidx lifecycle's LifecycleRegistry (flattened name): its state and observers.
package unnamed;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final List<LifecycleObserver> observers = new ArrayList<>();
    private final boolean enforceMainThread;

    /** A registry of owner; with enforceMainThread, state changes must come from the main thread. */
    public LifecycleRegistry(Object owner, boolean enforceMainThread) {
        this.enforceMainThread = enforceMainThread;
    }

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    /** Throws when this registry enforces the main thread and methodName is called from another thread. */
    public void enforceMainThreadIfNeeded(String methodName) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public void setCurrentState(LifecycleState state) {
        this.state = state;
    }
}
