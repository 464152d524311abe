// Stand-in for Compose UI's binding of a composition's disposal to a lifecycle (flattened interface).
package unnamed;

public interface DisposableBinder {
    default Disposer bindDisposeOnDestroy(ComposeHost host) {
        return null;
    }
}
