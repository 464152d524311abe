// Stand-in for the Kotlin compiler's data-class hashing helper, flattened: folds a string into a running hash.
package unnamed;

public final class StringHashing {
    private StringHashing() {
    }

    /** Adds the hash of {@code value} (0 for null) to {@code acc} and multiplies by {@code multiplier}. */
    public static int mixString(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
