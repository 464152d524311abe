// Stand-in for CameraX (camera-core/camera-video) internals: ResolvableRequestCallback.
package unnamed;

public class ResolvableRequestCallback implements RequestCallback {
}
