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
}
