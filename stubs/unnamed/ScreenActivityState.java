// Stand-in for react-native-screens' activity state (RN library, not served).
package unnamed;

public enum ScreenActivityState {
    INACTIVE, TRANSITIONING_OR_BELOW_TOP, ON_TOP
}
