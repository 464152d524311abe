// Stand-in for CameraX (camera-core/camera-video) internals: DeferrableSurfaceHolder.
package unnamed;

public interface DeferrableSurfaceHolder {
    default android.view.Surface createSurface(java.lang.Object p0, unnamed.SurfaceCallback p1) { return null; }
}
