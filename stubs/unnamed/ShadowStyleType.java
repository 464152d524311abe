// Stand-in for the image style of react-native-enriched-markdown's style config (RN library, not served): sizes, aspect ratio and tag.
package unnamed;

public class ShadowStyleType {
    public float size;
    public float maxSize;
    public float maxHeight;
    public float aspectRatio;
    public String tag = "";
}
