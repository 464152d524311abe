// Stand-in for Compose's spline fling constants (foundation internals, flattened).
package unnamed;

public final class SplineDefaults {
    public static final float inflection = 0.35f;
}
