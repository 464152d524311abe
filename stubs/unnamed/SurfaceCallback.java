// Stand-in for CameraX (camera-core/camera-video) internals: SurfaceCallback.
package unnamed;

public class SurfaceCallback {
    public SurfaceCallback() {}
    public SurfaceCallback(Object p0, int p1, unnamed.DeferrableSurfaceHolder p2) {}
}
