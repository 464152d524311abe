// Stand-in for react-native-screens internals: SheetScreen.
package unnamed;

public interface SheetScreen {
    default FragmentRef getFragment() { return null; }
    default Object getSheetDetents() { return null; }
    default Object getStackPresentation() { return null; }
}
