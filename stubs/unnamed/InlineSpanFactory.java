// Stand-in for react-native-enriched-markdown's inline span factory (RN library, not served).
package unnamed;

public class InlineSpanFactory {
    public final int kind;

    public InlineSpanFactory(int kind) {
        this.kind = kind;
    }
}
