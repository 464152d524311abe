// Stand-in for the string-building helpers that R8 outlined from Kotlin code (flattened): a prefix
// followed by numbers.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static String formatWithPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** Returns prefix, first, middle and second joined in that order. */
    public static String join(String prefix, int first, int second, String middle) {
        return prefix + first + middle + second;
    }
}
