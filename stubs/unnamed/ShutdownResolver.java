// Stand-in for CameraX's shutdown resolver (camera-core internals, flattened).
package unnamed;

public class ShutdownResolver {
    public final int kind;
    public final CameraRuntime runtime;

    public ShutdownResolver(int kind, CameraRuntime runtime) {
        this.kind = kind;
        this.runtime = runtime;
    }

    public FutureResult resolve() {
        return CompletedFuture.EMPTY;
    }
}
