/*
 * Forwards debug, warning and error messages to Android Log, emitting each only while
 * DebugConfig.enabled is true at the moment of the call.
 */
package unnamed;

import android.util.Log;

public abstract class LogUtil {
    public static final int[] codes = new int[]{13,15,14};

    public static void logDebug(String tag, String msg){
        if (DebugConfig.enabled) Log.d(tag, msg);
    }

    public static void logWarning(String tag, String msg){
        if (DebugConfig.enabled) Log.w(tag, msg);
    }

    public static void logError(String tag, String msg){
        if (DebugConfig.enabled) Log.e(tag, msg);
    }
}
