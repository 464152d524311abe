// Stand-in for CameraX (camera-core/camera-video) internals: CompositeCallback.
package unnamed;

public interface CompositeCallback {
    default void dispatch() {}
}
