// Stand-in for react-native-screens' sheet phase (RN library, not served).
package unnamed;

public enum SheetPhase {
    PRESENTING, PRESENTED, DISMISSING, DISMISSED
}
