// Stand-in for react-native-enriched-markdown's list span factory (RN library, not served).
package unnamed;

public class ListSpanFactory {
    public final MarkdownStyle style;
    public final boolean ordered;

    public ListSpanFactory(MarkdownStyle style, boolean ordered) {
        this.style = style;
        this.ordered = ordered;
    }
}
