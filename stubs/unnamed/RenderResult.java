// Stand-in for react-native-enriched-markdown internals (a render result): RenderResult.
package unnamed;

public class RenderResult implements Factory {
    public RenderResult() {}
    public RenderResult(unnamed.MarkdownRenderTask p0, java.util.List p1, boolean p2) {}
    public Object invoke() { return null; }
}
