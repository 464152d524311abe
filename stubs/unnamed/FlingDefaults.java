// Stand-in for Compose's fling defaults (foundation internals, flattened): the scroll friction.
package unnamed;

public final class FlingDefaults {
    public static final float friction = 0.015f;
}
