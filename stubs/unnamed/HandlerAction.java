// Stand-in for expo-modules-core internals: HandlerAction (an action an activity action handler creates).
package unnamed;

public interface HandlerAction {
}
