// Stand-in for react-native-screens' screen transition type (RN library, not served): a screen entering or leaving.
package unnamed;

public enum TransitionType {
    ENTER,
    EXIT
}
