// Stand-in for an androidx lifecycle observer bound to its lifecycle (flattened name).
package unnamed;

public class LifecycleObserver {
    public LifecycleRegistry lifecycle;
}
