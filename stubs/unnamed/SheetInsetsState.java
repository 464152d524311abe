// Stand-in for react-native-screens internals: SheetInsetsState.
package unnamed;

public interface SheetInsetsState {
    default java.lang.Integer currentInset() { return null; }
}
