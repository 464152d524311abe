// Stand-in for the renderer's color resolution (flattened).
package unnamed;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static Object toColorProvider(ColorValue color, Object composer) {
        return color;
    }

    /** The packed color of {@code color}; a fixed color gives its value, others black. */
    public static long toColor(ColorValue color, android.content.Context context, Object composer, int flags) {
        return color instanceof FixedColor ? ((FixedColor) color).value : 0xFF000000L << 32;
    }
}
