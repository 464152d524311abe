// Stand-in for Play services' Preconditions (play-services-basement internals, flattened).
package unnamed;

import android.os.Looper;

public final class Preconditions {
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static Object checkNotNull(Object value) {
        return checkNotNull(value, "null reference");
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Takes the message first and the condition second, the reverse of Play services'
     * checkArgument(boolean, Object).
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
