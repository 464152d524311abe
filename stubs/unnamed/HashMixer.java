// Stand-in for the Kotlin compiler's data-class hashing helper, flattened: folds an int into a running hash.
package unnamed;

public final class HashMixer {
    private HashMixer() {
    }

    /** Adds {@code value} to {@code acc} and multiplies by {@code multiplier}. */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
