// Stand-in for the string-concatenation helper that R8 outlined from Kotlin code (flattened): the prefix, then the
// number.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static String formatWithPrefix(long value, String prefix) {
        return prefix + value;
    }
}
