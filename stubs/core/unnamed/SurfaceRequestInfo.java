// Stand-in for CameraX (camera-core/camera-video) internals: SurfaceRequestInfo.
package unnamed;

public class SurfaceRequestInfo {
    public boolean isFrontFacing;
    public android.util.Size resolution;
    public SelectionHost selection;
    public void provideSurface(android.view.Surface p0, java.lang.Object p1, unnamed.SurfaceTextureCallback p2) {}
}
