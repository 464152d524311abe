// Stand-in for CameraX (camera-core/camera-video) internals: KeyboardAnimationListener.
package unnamed;

public class KeyboardAnimationListener {
    public Object currentAnimation;
    public Object duration;
    public EventContext eventContext;
    public Object focusedTag;
    public java.util.HashSet interruptedAnimations;
    public boolean keyboardVisible;
    public Object lastHeight;
    public Object surfaceId;
    public android.view.View view;
    public com.facebook.react.bridge.WritableMap createEventData(double p0) { return null; }
    public double getKeyboardHeight(Object p0) { return (double) 0; }
    public boolean isKeyboardVisible() { return this.keyboardVisible; }
    public void onAnimationFinished() {}
}
