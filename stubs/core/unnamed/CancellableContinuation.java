// Stand-in for CameraX (camera-core/camera-video) internals: CancellableContinuation.
package unnamed;

public interface CancellableContinuation {
}
