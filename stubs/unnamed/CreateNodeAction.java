// Stand-in for expo-calendar internals: CreateNodeAction.
package unnamed;

public class CreateNodeAction {
    public CreateNodeAction() {}
    public CreateNodeAction(int p0, unnamed.NodeConstructor p1) {}
}
