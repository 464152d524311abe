// Stand-in for CameraX (camera-core/camera-video) internals: CallbackToken.
package unnamed;

public interface CallbackToken {
}
