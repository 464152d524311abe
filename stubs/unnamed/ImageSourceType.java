// Stand-in for the text spec of react-native-enriched-markdown's style config (RN library, not served): font family, size, weight, style and line height.
package unnamed;

public class ImageSourceType {
    public String fontFamily = "";
    public String boldFontFamily = "";
    public float fontSize = 14.0f;
    public String fontWeight = "normal";
    public int fontStyle;
    public int boldFontStyle;
    public float lineHeight;
}
