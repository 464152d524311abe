// Stands in for a library logging facade (React Native / Fresco log wrappers under a flattened name).
package unnamed;

import android.util.Log;
import java.util.Locale;

public final class Log2 {
    private Log2() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Warns with a format string and its arguments. */
    public static void u(String tag, String format, Object[] args) {
        Log.w(tag, String.format(Locale.US, format, args));
    }
}
