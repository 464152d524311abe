// Stand-in for AndroidX's Lifecycle (flattened, with its state as a field): a state and its observers.
package unnamed;

public class HostLifecycle {
    public LifecycleState currentState;
    public final java.util.ArrayList<Object> observers = new java.util.ArrayList<>();

    public HostLifecycle(LifecycleState initial) {
        this.currentState = initial;
    }

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
