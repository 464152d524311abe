// Stand-in for CameraX (camera-core/camera-video) internals: SetOwner.
package unnamed;

public class SetOwner {
    public Object set;
}
