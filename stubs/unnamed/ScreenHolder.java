// Stand-in for react-native-screens' screen fragment wrapper (RN library, not served): its screen and transition progress.
package unnamed;

public class ScreenHolder {
    public Object screen;
    public float progress;
    public boolean closing;
    public boolean goingForward;

    /** Records the transition's progress (0 at the start, 1 at the end) and its direction. */
    public void dispatchProgress(float progress, boolean closing, boolean goingForward) {
        this.progress = progress;
        this.closing = closing;
        this.goingForward = goingForward;
    }
}
