// Stand-in for CameraX (camera-core/camera-video) internals: CameraSurfaceOwner.
package unnamed;

public class CameraSurfaceOwner {
    public int inputSurfaceId;
    public int outputSurfaceId;
    public Object surfaceConfig;
    public Object surfaceHolder;
    public void setSurface(android.view.Surface p0) {}
}
