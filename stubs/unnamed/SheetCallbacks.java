// Stand-in for react-native-screens' sheet callbacks (RN library, not served).
package unnamed;

public class SheetCallbacks extends EventTarget {
    /** The sheet events sent so far, oldest first. */
    public final java.util.List<String> sent = new java.util.ArrayList<>();

    public void onPresented() {
        sent.add("sheetPresented");
    }

    public void onDismissed() {
        sent.add("sheetDismissed");
    }
}
