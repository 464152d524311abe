// Stand-in for the Kotlin compiler's string-concatenation and data-class hashing helpers, inlined under a flattened name.
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    /** Adds the hash of {@code value} to {@code acc} and multiplies by {@code multiplier}. */
    public static int combine(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Adds the hash of {@code value} to {@code acc} and multiplies by {@code multiplier}. */
    public static int combine(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String j(String first, String second) {
        return first + second;
    }

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** {@code prefix + first + separator + second + suffix}, left open for more. */
    public static StringBuilder join(int first, String prefix, int second, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** {@code prefix + value + end}, as in a type descriptor "L" + name + ";". */
    public static String surround(char end, String prefix, String value) {
        return prefix + value + end;
    }

    /** {@code prefix + text + separator + value}, left open for more (data-class toString). */
    public static StringBuilder buildPrefix(long value, String prefix, String text, String separator) {
        return new StringBuilder(prefix).append(text).append(separator).append(value);
    }

    /** Adds the hash of a string (0 for null) to {@code acc} and multiplies by {@code multiplier}. */
    public static int mixString(int acc, int multiplier, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Adds the hash of a value (0 for null) to {@code acc} and multiplies by {@code multiplier}. */
    public static int mixHash(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** {@code a + b + c + d + e}, left open for more. */
    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns the text. */
    public static String appendTo(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** {@code a + b + c + d + e}, left open for more (data-class toString). */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
