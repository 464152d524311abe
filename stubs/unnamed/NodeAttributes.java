// Stand-in for the renderer's node attribute readers (flattened).
package unnamed;

public final class NodeAttributes {
    private NodeAttributes() {
    }

    public static String contentDescription(Object node) {
        return null;
    }

    public static NativeModifierSize size(Object node) {
        return null;
    }
}
