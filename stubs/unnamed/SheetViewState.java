// Stand-in for react-native-screens' sheet view state (RN library, not served): holds its callbacks.
package unnamed;

public class SheetViewState {
    public static final class Delegate {
        public Object value;
    }

    public final Delegate callbacksDelegate = new Delegate();
}
