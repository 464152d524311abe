// Stand-in for the Kotlin compiler's data-class hashing helper, flattened: folds a long into a running hash.
package unnamed;

public final class LongHashing {
    private LongHashing() {
    }

    /** Adds the hash of {@code value} to {@code acc} and multiplies by {@code multiplier}. */
    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
