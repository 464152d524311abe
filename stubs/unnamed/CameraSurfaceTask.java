// Stand-in for CameraX (camera-core/camera-video) internals: CameraSurfaceTask.
package unnamed;

public class CameraSurfaceTask implements android.graphics.SurfaceTexture.OnFrameAvailableListener {
    public Object backTexture;
    public Object config;
    public Object frontTexture;
    public android.os.Handler handler;
    public CameraSurfaceOwner owner;
    public int pendingCount;
    public java.util.Map surfaces;
    public void onFrameAvailable(android.graphics.SurfaceTexture p0) {}
}
