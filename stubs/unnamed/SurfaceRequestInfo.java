// Stand-in for CameraX (camera-core/camera-video) internals: SurfaceRequestInfo.
package unnamed;

public class SurfaceRequestInfo {
    public boolean isFrontFacing;
    public android.util.Size resolution;
    public SelectionHost selection;
    public final java.util.List<kotlin.Pair<java.util.concurrent.Executor, Runnable>> listeners = new java.util.ArrayList<>();
    /** Registers listener to run on executor when the request ends. */
    public void addListener(java.util.concurrent.Executor executor, Runnable listener) {
        listeners.add(new kotlin.Pair<>(executor, listener));
    }
    public void provideSurface(android.view.Surface p0, java.lang.Object p1, unnamed.SurfaceTextureCallback p2) {}
}
