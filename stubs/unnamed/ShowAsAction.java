// Stand-in for react-native-screens' toolbar menu item show-as-action value (RN library, not served, flattened): only held, compared and printed.
package unnamed;

public class ShowAsAction {
}
