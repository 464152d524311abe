// Stand-in for react-native-screens internals: ActionCallback, an action run with no arguments.
package unnamed;

public interface ActionCallback {
    void perform();
}
