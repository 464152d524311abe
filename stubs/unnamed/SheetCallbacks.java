// Stand-in for react-native-screens' sheet callbacks (RN library, not served).
package unnamed;

public class SheetCallbacks extends EventTarget {
}
