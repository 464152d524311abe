// Stand-in for react-native-screens' ScreenFragmentWrapper interface.
package unnamed;

public interface ScreenWrapper {
}
