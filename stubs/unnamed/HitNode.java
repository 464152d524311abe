// Stand-in for Compose UI's pointer-input hit node (ui internals, flattened).
package unnamed;

public class HitNode {
    public static class PointerIds {
        public int size;
    }

    public static class ModifierNode {
        public boolean attached;
    }

    public final PointerIds pointerIds = new PointerIds();
    public final ModifierNode modifierNode = new ModifierNode();
    public boolean canceled;

    public void cancel() {
        canceled = true;
    }

    /**
     * Empty here; Compose removes child nodes whose modifier node has detached.
     */
    public void removeDetachedNodes() {
    }

    public boolean dispatchToAll(PointerChanges changes, ParentCoordinates coordinates, Object state, boolean inBounds) {
        return false;
    }
}
