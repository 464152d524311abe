// Stand-in for react-native-enriched-markdown's block span factory (RN library, not served).
package unnamed;

public class BlockSpanFactory {
    public final MarkdownStyle style;
    public final int kind;

    public BlockSpanFactory(MarkdownStyle style, int kind) {
        this.style = style;
        this.kind = kind;
    }
}
