// Stand-in for CameraX (camera-core/camera-video) internals: StateListener.
package unnamed;

public interface StateListener {
    void onStateChanged(boolean active);
}
