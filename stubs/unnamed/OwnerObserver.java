// Stand-in for a lifecycle observer of an owner (androidx lifecycle internals, flattened).
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class OwnerObserver implements LifecycleObserver {
    public final int kind;
    public final LifecycleOwner owner;

    public OwnerObserver(int kind, LifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
