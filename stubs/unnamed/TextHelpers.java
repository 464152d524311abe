// Stand-in for data-class helpers (kotlin compiler-generated code, flattened): hash mixing and toString builders.
package unnamed;

public final class TextHelpers {
    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder beginToString(String prefix, String value, String next) {
        return new StringBuilder().append(prefix).append(value).append(next);
    }

    public static StringBuilder beginToString(String prefix, String value, String next, String value2, String next2) {
        return beginToString(prefix, value, next).append(value2).append(next2);
    }

    /** Adds {@code value} to {@code acc} and multiplies by {@code multiplier} (data-class hashing). */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** Appends {@code label + value + end} and returns the text. */
    public static String closeWith(StringBuilder builder, String label, String value, String end) {
        return builder.append(label).append(value).append(end).toString();
    }
}
