// Stand-in for string concatenation helpers (flattened internals): the prefix comes last in each call.
package unnamed;

public final class StringConcat {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static String ofObject(Object value, String prefix) {
        return prefix + value;
    }

    public static String ofLong(long value, String prefix) {
        return prefix + value;
    }

    /** prefix + first + separator + second. */
    public static String ofTwoInts(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }
}
