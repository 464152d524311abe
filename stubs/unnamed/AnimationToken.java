// Stand-in for CameraX (camera-core/camera-video) internals: AnimationToken.
package unnamed;

public interface AnimationToken {
}
