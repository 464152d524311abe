// Stand-in for react-native-screens' toolbar menu item type (RN library, not served, flattened): only held, compared and printed.
package unnamed;

public class MenuItemType {
}
