// Stand-in for react-native-screens' sheet animation state (RN library, not served): whether a present or dismiss
// animation runs.
package unnamed;

public final class SheetAnimationState {
    public boolean animating;
}
