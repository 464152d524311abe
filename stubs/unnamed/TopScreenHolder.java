// Stand-in for react-native-screens' ScreenStack: its top screen.
package unnamed;

public class TopScreenHolder {
    public ScreenWrapper topScreen;
}
