// Stand-in for CameraX (camera-core/camera-video) internals: SurfaceTextureCallback.
package unnamed;

public class SurfaceTextureCallback {
    public SurfaceTextureCallback() {}
    public SurfaceTextureCallback(unnamed.CameraSurfaceTask p0, android.graphics.SurfaceTexture p1, android.view.Surface p2) {}
}
