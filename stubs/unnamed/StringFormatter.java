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

    public static String describe(Class<?> type, String message) {
        return message + " " + type;
    }
}
