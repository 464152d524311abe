// Stand-in for CameraX's Logger (tagged logging through android.util.Log)
package unnamed;

import android.util.Log;

/**
 * Each call goes straight to android.util.Log, without the minimum-level check and tag shortening
 * that CameraX's Logger applies.
 */
public final class DebugLog {
  private DebugLog() {}

  public static void debug(String tag, String message) { Log.d(tag, message); }
  public static void log(String tag, String message) { Log.d(tag, message); }
  public static void log(String tag, String message, Throwable t) { Log.d(tag, message, t); }
  public static void logDebug(String tag, String message) { Log.d(tag, message); }
  public static void print(String tag, String message) { Log.d(tag, message); }
  public static void warn(String tag, String message, Throwable t) { Log.w(tag, message, t); }
  public static void logWarning(String tag, String message) { Log.w(tag, message); }
  public static void logError(String tag, String message) { Log.e(tag, message); }
  public static void logException(String tag, String message, Throwable t) { Log.e(tag, message, t); }

  public static boolean isLoggable(String tag) {
    return Log.isLoggable(tag, Log.DEBUG);
  }

  /** Whether camera-pipe's tag ("CXCP") logs warnings. */
  public static boolean isWarnLoggable() {
    return Log.isLoggable("CXCP", Log.WARN);
  }

  /** Whether camera-pipe's tag ("CXCP") logs errors. */
  public static boolean isErrorLoggable() {
    return Log.isLoggable("CXCP", Log.ERROR);
  }
}
