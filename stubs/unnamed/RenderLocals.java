// Stand-in for the Glance renderer's composition locals (flattened).
package unnamed;

public final class RenderLocals {
    /** The key of the renderer's style in the composition. */
    public static final Object textValueStyle = new Object();

    private RenderLocals() {
    }
}
