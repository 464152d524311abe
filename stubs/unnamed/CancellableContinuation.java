// Stand-in for CameraX (camera-core/camera-video) internals: CancellableContinuation.
package unnamed;

public interface CancellableContinuation {
    /** Resumes with value on the caller's thread when dispatcher is the one it would dispatch to. */
    void resume(unnamed.Dispatcher dispatcher, Object value);
}
