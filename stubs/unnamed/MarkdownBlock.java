// Stand-in for react-native-enriched-markdown's block interface (RN library, not served, flattened): the block's signature.
package unnamed;

public interface MarkdownBlock {
    long getSignature();
}
