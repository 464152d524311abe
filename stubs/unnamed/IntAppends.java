// Stand-in for the Kotlin compiler's data-class toString helpers, flattened: append labelled ints and the closing boolean.
package unnamed;

public final class IntAppends {
    private IntAppends() {
    }

    /** Appends {@code first + label + second + next}. */
    public static StringBuilder appendIntPair(StringBuilder builder, int first, String label, int second, String next) {
        return builder.append(first).append(label).append(second).append(next);
    }

    /** Appends {@code value + end} and returns the text. */
    public static String finishWithBoolean(String end, StringBuilder builder, boolean value) {
        return builder.append(value).append(end).toString();
    }
}
