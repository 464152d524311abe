// Stand-in for CameraX (camera-core/camera-video) internals: PendingSurfaceTask.
package unnamed;

public class PendingSurfaceTask {
    public Object config;
    public CameraSurfaceOwner owner;
    public java.util.Map surfaces;
}
