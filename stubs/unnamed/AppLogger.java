// Stand-in for the throw and log helpers that R8 outlined from library code (Kotlin's error/require, CameraX's Logger) under one flattened name.
package unnamed;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {
    }

    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /** Logs {@code message} with {@code error} under {@code tag}. */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failUnexpected() {
        throw new IllegalStateException("Unexpected state");
    }

    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void logWarning(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs {@code message} as an error; the caller goes on with its fallback. */
    public static void fail(String message) {
        Log.e("AppLogger", message);
    }

    /** Logs {@code message} as a warning. */
    public static void warn(String message) {
        Log.w("AppLogger", message);
    }
}
