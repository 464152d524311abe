// Stand-in for react-native-enriched-markdown's style (RN library, not served).
package unnamed;

public class MarkdownStyle {
}
