// Stand-in for Compose UI's disposer that removes a lifecycle observer (flattened); kind 14.
package unnamed;

public class DisposeHandle implements Disposer {
    private final HostLifecycle lifecycle;
    private final int kind;
    private final Object observer;

    public DisposeHandle(HostLifecycle lifecycle, int kind, Object observer) {
        this.lifecycle = lifecycle;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        lifecycle.removeObserver(observer);
    }
}
