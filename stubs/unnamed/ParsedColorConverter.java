// Stand-in for the conversion of a parsed color to a Glance color provider (glance internals, flattened).
package unnamed;

public final class ParsedColorConverter {
    public static StorageSizeProvider toProvider(ParsedColor color, Composer composer) {
        return color;
    }
}
