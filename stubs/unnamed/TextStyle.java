// Stand-in for Glance's TextStyle (flattened, with its copy default-mask helper): the text's look.
package unnamed;

public final class TextStyle {
    /** Horizontal text alignment. */
    public enum Align {
        START,
        CENTER,
        END
    }

    public static final TextStyle DEFAULT = new TextStyle(null, 0L, null, null, null, null, 0f, Align.START, 0f, null);

    public final ColorValue color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final String fontFamily;
    public final TextDecoration textDecoration;
    public final Integer maxLines;
    public final float letterSpacing;
    public final Align textAlign;
    public final float lineHeight;
    public final Object fontStyle;

    public TextStyle(ColorValue color, long fontSize, FontWeight fontWeight, String fontFamily, TextDecoration textDecoration, Integer maxLines, float letterSpacing, Align textAlign, float lineHeight, Object fontStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.textDecoration = textDecoration;
        this.maxLines = maxLines;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.fontStyle = fontStyle;
    }

    /** A copy of {@code s}; a set bit n of {@code mask} keeps field n of s instead of the given value. */
    public static TextStyle copy(TextStyle s, ColorValue color, long fontSize, FontWeight fontWeight, String fontFamily, TextDecoration textDecoration, Integer maxLines, float letterSpacing, Align textAlign, float lineHeight, Object fontStyle, int mask) {
        return new TextStyle(
                (mask & 1) != 0 ? s.color : color,
                (mask & 2) != 0 ? s.fontSize : fontSize,
                (mask & 4) != 0 ? s.fontWeight : fontWeight,
                (mask & 8) != 0 ? s.fontFamily : fontFamily,
                (mask & 16) != 0 ? s.textDecoration : textDecoration,
                (mask & 32) != 0 ? s.maxLines : maxLines,
                (mask & 64) != 0 ? s.letterSpacing : letterSpacing,
                (mask & 128) != 0 ? s.textAlign : textAlign,
                (mask & 256) != 0 ? s.lineHeight : lineHeight,
                (mask & 512) != 0 ? s.fontStyle : fontStyle);
    }
}
