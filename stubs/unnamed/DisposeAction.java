// Stand-in for Compose UI's lifecycle observer that disposes a composition on ON_DESTROY (flattened); kind 1 holds the host.
package unnamed;

public class DisposeAction {
    public final int kind;
    public final Object host;

    public DisposeAction(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
