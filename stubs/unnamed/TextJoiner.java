// Stand-in for Kotlin's string-template helper (flattened): joins a prefix, a value and a suffix.
package unnamed;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
