// Stand-in for helpers R8 merged under one flattened name: the Kotlin toString tail (append a value and a suffix) and Tink's FIPS check. Also the encoder-annotation pairing of Firebase encoders (bind, withIndex).
package unnamed;

public final class ClassBinder {
    private ClassBinder() {
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Whether FIPS-only mode permits the algorithm; FIPS-only mode is off here, so always. */
    public static boolean isFipsCompatible(int kind) {
        return true;
    }

    /** Adds the hash of a boolean to {@code acc} and multiplies by {@code multiplier} (data-class hashing). */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** Pairs an encoder annotation with the class it describes. */
    public static Object bind(Class type, Object value) {
        return TypeRegistry2.ofType(type, value);
    }

    /** Gives a pairing its field number; the pairing is passed on. */
    public static Object withIndex(Object value, int index) {
        return value;
    }
}
