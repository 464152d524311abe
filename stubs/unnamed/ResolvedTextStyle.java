// Stand-in for the resolved text style of react-native-enriched-markdown's style config (RN library, not served).
package unnamed;

public class ResolvedTextStyle {
    public final float fontSize;
    public final String fontFamily;
    public final String fontWeight;
    public final int fontStyle;
    public final float letterSpacing;
    public final float marginTop;
    public final float lineHeight;
    public final StyleExtras extras;
    public int verticalMargin;
    public float density = 1.0f;

    public ResolvedTextStyle(float fontSize, String fontFamily, String fontWeight, int fontStyle, float letterSpacing, float marginTop, float lineHeight, StyleExtras extras) {
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.letterSpacing = letterSpacing;
        this.marginTop = marginTop;
        this.lineHeight = lineHeight;
        this.extras = extras;
    }
}
