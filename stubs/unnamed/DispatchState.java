// Stand-in for react-native-screens' transition event dispatch state (RN library, not served).
package unnamed;

public enum DispatchState {
    INITIALIZED,
    START_DISPATCHED,
    END_DISPATCHED
}
