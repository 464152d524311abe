// Stand-in for Glance's Box/surface composable (glance internals, flattened).
package unnamed;

public final class SurfaceBuilder {
    public static void build(ComposeModifier modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
    }
}
