// Stand-in for string helpers flattened under one name (concatenation, messages, an HTTP date format).
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class StringFormatter {
    public static final SimpleDateFormat dateFormat = newDateFormat();

    private static SimpleDateFormat newDateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static String format(String first, Object second, String third) {
        return first + second + third;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the four parts in order: a value, a label, a value and a label. */
    public static StringBuilder appendFields(StringBuilder sb, String first, String label, String second, String nextLabel) {
        return sb.append(first).append(label).append(second).append(nextLabel);
    }

    public static StringBuilder appendWithLabels(StringBuilder sb, String first, String label, String second, String nextLabel) {
        return appendFields(sb, first, label, second, nextLabel);
    }

    public static String describe(Class<?> type, String message) {
        return message + " " + type;
    }

    /** Puts two entries: {@code firstKey -> first} and {@code secondKey -> second}. */
    public static void putTwo(int first, java.util.HashMap map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }

    /** {@code first + second + third}. */
    public static String joinAll(String first, String second, String third) {
        return first + second + third;
    }

    /** {@code prefix + value + suffix}. */
    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends {@code first + label + second + next}. */
    public static StringBuilder appendAll(StringBuilder builder, String first, String label, String second, String next) {
        return builder.append(first).append(label).append(second).append(next);
    }

    public static String prefixWith(int value, String prefix) {
        return prefix + value;
    }

    /** {@code prefix + value + suffix}. */
    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** {@code message + type's name}. */
    public static String describeClass(Class<?> type, String message) {
        return message + type.getName();
    }
}
