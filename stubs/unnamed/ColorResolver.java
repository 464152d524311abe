// Stand-in for the renderer's color resolution (flattened).
package unnamed;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static StorageSizeProvider toColorProvider(ColorValue color, Object composer) {
        return color;
    }

    /** The packed color of {@code color} in {@code context}. */
    public static long toColor(ColorValue color, android.content.Context context, Object composer, int flags) {
        return color.getSizeBytes(context);
    }
}
