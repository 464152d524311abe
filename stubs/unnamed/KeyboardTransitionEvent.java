// Stand-in for CameraX (camera-core/camera-video) internals: KeyboardTransitionEvent.
package unnamed;

public class KeyboardTransitionEvent {
    public static final KeyboardTransitionEvent END_EVENT = new KeyboardTransitionEvent();
    public KeyboardTransitionEvent() {}
    public KeyboardTransitionEvent(java.lang.Object p0, int p1, unnamed.KeyboardTransitionEvent p2, double p3, double p4, java.lang.Object p5, java.lang.Object p6) {}
}
