// Stand-in for react-native-screens internals: SheetScreen.
package unnamed;

public interface SheetScreen {
    default FragmentRef getFragment() { return null; }
    default SheetDetents getSheetDetents() { return new SheetDetents(java.util.Collections.emptyList()); }
    default Object getStackPresentation() { return null; }
}
