// Stand-in for the Kotlin compiler's data-class hashing helper, flattened: folds a value into a running hash.
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    /** Adds {@code value} to {@code acc} and multiplies by {@code multiplier}. */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** Adds the hash of a boolean to {@code acc} and multiplies by {@code multiplier}. */
    public static int addBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** Adds the hash of {@code value} to {@code acc} and multiplies by {@code multiplier}. */
    public static int mix(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
