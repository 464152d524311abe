// Stands in for Compose UI's LayoutNode (flattened name): its layout state, modifier chain and children.
package unnamed;

public class z25 {
    /** The node's layout state. */
    public NodeLayoutState C0 = new NodeLayoutState();
    /** The head of the node's modifier chain. */
    public final Chain B0 = new Chain();
    /** Whether the node is deactivated. */
    public boolean L0;
    /** Whether position callbacks are pending for the node. */
    public boolean K0;
    public boolean attached;
    public final MutableNodeList children = new MutableNodeList(new z25[16]);

    public static final class Chain {
        public ChainNode head;
    }

    /** Whether the node is attached. */
    public boolean D() {
        return attached;
    }

    /** The node's children, in order. */
    public MutableNodeList u() {
        return children;
    }
}
