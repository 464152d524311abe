// Stand-in for expo-modules-core internals: ActionRequest (a request an activity action handler handles).
package unnamed;

public interface ActionRequest {
}
