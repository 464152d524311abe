// Stand-in for expo-modules-core internals: ActionContext (what an activity action is created in).
package unnamed;

public interface ActionContext {
}
