// Stand-in for react-native-screens' tabs state observer type (flattened): the observers a registry holds.
package unnamed;

public interface TabsStateObserver {
}
