// Stand-in for Compose foundation's drag helpers (flattened name): clamps a value so it does not pass the target.
package unnamed;

public final class DragMath {
    private DragMath() {}

    /** value, but no further from zero than target in target's direction. */
    public static float clampTo(float value, float target) {
        return target >= 0f ? Math.min(value, target) : Math.max(value, target);
    }
}
