// Stand-in for react-native-enriched-markdown's super/subscript span factory (RN library, not served).
package unnamed;

public class ScriptSpanFactory {
    public final int kind;

    public ScriptSpanFactory(int kind) {
        this.kind = kind;
    }
}
