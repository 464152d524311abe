// Stand-in for CameraX (camera-core/camera-video) internals: KeyboardEvents.
package unnamed;

public class KeyboardEvents {
    public static void dispatchEvent(unnamed.EventContext p0, unnamed.KeyboardTransitionEvent p1) {}
    public static void sendEvent(unnamed.EventContext p0, java.lang.String p1, com.facebook.react.bridge.WritableMap p2) {}
}
