// Stand-in for dependency-registry internals: Helpers.
package unnamed;

public class Helpers {
    public static Object tagged(java.lang.Class p0, unnamed.TypeEntry p1) { return null; }

    /** Pairs a protobuf annotation type with the value it wraps. */
    public static Object tagged(java.lang.Class type, Object value) { return TypeRegistry2.ofType(type, value); }

    /** Adds {@code value} to {@code acc} and multiplies by {@code multiplier} (data-class hashing). */
    public static int addInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** Adds the hash of a value (0 for null) to {@code acc} and multiplies by {@code multiplier}. */
    public static int mixObject(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Message of an index that is out of place in a sequence of [size]. */
    public static String join(String prefix, int index, int size, String suffix) { return prefix + index + " of " + size + suffix; }
}
