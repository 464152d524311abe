// Stand-in for flattened Play services / Firebase encoders helpers: joins string parts, pairs an encoder annotation with the class it describes, and the data-class hash steps for a boolean or float field (Kotlin compiler output).
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Pairs an encoder annotation with the class it describes. */
    public static Object bindClass(Class type, Object value) {
        return TypeRegistry2.ofType(type, value);
    }

    public static Object chain(Class type, Object value) {
        return TypeRegistry2.ofType(type, value);
    }

    public static Object link(Class type, Object value) {
        return TypeRegistry2.ofType(type, value);
    }

    /** A field-number level added to a pairing; the pairing is passed on. */
    public static Object withOrder(Object value, int order) {
        return value;
    }

    /** Adds the hash of a boolean to {@code acc} and multiplies by {@code multiplier}. */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** Adds the hash of a float to {@code acc} and multiplies by {@code multiplier}. */
    public static int mixFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
