// Stand-in for CameraX (camera-core/camera-video) internals: FutureTask2.
package unnamed;

public interface FutureTask2 {
    default Object compute() { return null; }
}
