// Stand-in for the renderer's conversion of its text style to Glance's (flattened).
package unnamed;

public final class TextStyleConverter {
    private TextStyleConverter() {
    }

    public static Object toGlanceStyle(TextStyle style, Object composer) {
        return style;
    }
}
