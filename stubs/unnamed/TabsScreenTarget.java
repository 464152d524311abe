// Stand-in for react-native-screens' tab screen (its appearance)
package unnamed;

public class TabsScreenTarget {
  public TabAppearance appearance;

  public TabAppearance getAppearance$react_native_screens_release() {
    return appearance;
  }
}
