// Stand-in for androidx lifecycle's LifecycleRegistry (flattened name): its state and observers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final List<LifecycleObserver> observers = new ArrayList<>();

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }
}
