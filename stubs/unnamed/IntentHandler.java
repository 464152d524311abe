// Stand-in for CameraX (camera-core/camera-video) internals: IntentHandler.
package unnamed;

public interface IntentHandler {
    default Object handleIntent(android.content.Intent p0) { return null; }
}
