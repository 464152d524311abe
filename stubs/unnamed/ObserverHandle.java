// Stand-in for a handle on an observer registry (library internals, flattened).
package unnamed;

public class ObserverHandle {
    public final ObserverRegistry registry;

    public ObserverHandle(ObserverRegistry registry) {
        this.registry = registry;
    }
}
