// Stand-in for CameraX (camera-core/camera-video) internals: SetType.
package unnamed;

public interface SetType {
}
