// Stand-in for the Kotlin compiler's data-class toString helper, flattened: appends two labelled values.
package unnamed;

public final class BuilderAppends {
    private BuilderAppends() {
    }

    /** Appends {@code first + label + second + next}. */
    public static StringBuilder appendPair(StringBuilder builder, String first, String label, String second, String next) {
        return builder.append(first).append(label).append(second).append(next);
    }
}
