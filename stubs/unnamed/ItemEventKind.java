// Stand-in for react-native-screens' toolbar item event kinds.
package unnamed;

public enum ItemEventKind {
    PRESS, LONG_PRESS
}
