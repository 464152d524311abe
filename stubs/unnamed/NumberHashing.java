// Stand-in for the Kotlin compiler's data-class hashing helper, flattened: folds a float into a running hash.
package unnamed;

public final class NumberHashing {
    private NumberHashing() {
    }

    /** Adds the hash of {@code value} to {@code acc} and multiplies by {@code multiplier}. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
