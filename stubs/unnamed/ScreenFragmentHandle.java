// Stand-in for react-native-screens' fragment wrapper (RN library, not served).
package unnamed;

public interface ScreenFragmentHandle {
    Object getFragment();
}
