// Stand-in for the Kotlin compiler's data-class toString helpers, flattened: start a builder from labelled values.
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** {@code prefix + first + label + second + next}, left open for more. */
    public static StringBuilder builderOfInts(int first, String prefix, int second, String label, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    /** {@code prefix + first + label + second + next}, left open for more. */
    public static StringBuilder of(String prefix, Object first, String label, Object second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }

    /** {@code prefix + first + label + second + next}, left open for more. */
    public static StringBuilder builderOf(String prefix, String first, String label, String second, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(next);
    }
}
