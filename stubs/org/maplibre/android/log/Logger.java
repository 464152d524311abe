// Stands in for MapLibre's logger (org.maplibre.android.log.Logger, not served): writes to the Android log.
package org.maplibre.android.log;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
