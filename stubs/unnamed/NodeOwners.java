// Stand-in for Compose UI's node owner lookup (ui internals, flattened): the owner a node is attached to.
package unnamed;

public final class NodeOwners {
    public static Object requireOwner(FocusGroupNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
