// Stand-in for a parsed color (app widget renderer internals, flattened): its ARGB value.
package unnamed;

public class ParsedColor {
    public final int argb;

    public ParsedColor(int argb) {
        this.argb = argb;
    }
}
