// Stand-in for react-native-enriched-markdown's link span factory (RN library, not served).
package unnamed;

public class LinkSpanFactory {
    public final MarkdownStyle style;

    public LinkSpanFactory(MarkdownStyle style) {
        this.style = style;
    }
}
