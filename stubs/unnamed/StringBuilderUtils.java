// Stand-in for the Kotlin compiler's data-class toString helper, flattened: appends a labelled double.
package unnamed;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends {@code label + value + nextLabel}. */
    public static StringBuilder appendLabeledDouble(StringBuilder builder, String label, double value, String nextLabel) {
        return builder.append(label).append(value).append(nextLabel);
    }
}
