// Stand-in for the Kotlin compiler's data-class toString helper, flattened: append labelled values.
package unnamed;

public final class StringAppends {
    private StringAppends() {
    }

    /** Appends {@code first + label + second + next}. */
    public static StringBuilder appendAll(StringBuilder builder, Object first, String label, Object second, String next) {
        return builder.append(first).append(label).append(second).append(next);
    }
}
