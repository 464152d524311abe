// Stand-in for a parsed color (app widget renderer internals, flattened): its ARGB value.
package unnamed;

public class ParsedColor extends ColorValue {
    public final int argb;

    public ParsedColor(int argb) {
        this.argb = argb;
    }

    /** The color packed as Compose packs sRGB colors (ARGB in the high 32 bits). */
    @Override
    public long getSizeBytes(android.content.Context context) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
