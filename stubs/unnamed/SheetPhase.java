// Stand-in for react-native-screens' sheet phase (RN library, not served).
package unnamed;

public enum SheetPhase {
    SHOWING, SHOWN, DISMISSING, DISMISSED
}
