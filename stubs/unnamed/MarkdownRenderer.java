// Stand-in for react-native-enriched-markdown's renderer (RN library, not served): its style and shared handlers.
package unnamed;

public class MarkdownRenderer {
    public MarkdownStyle style = new MarkdownStyle();
    public Object textHandler;
    public Object lineBreakHandler;
    public Object softBreakHandler;
}
