// Stand-in for kotlin stdlib internals: NumberParsing (number parsing that gives null for bad input, as StringsKt.toFloatOrNull).
package unnamed;

public class NumberParsing {
    public static Float toFloatOrNull(String text) {
        try {
            return Float.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
