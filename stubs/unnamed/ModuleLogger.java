// Stand-in for expo-modules-core's Logger
package unnamed;

import android.util.Log;

public class ModuleLogger {
  /**
   * Logs every message at warning priority under one tag, ignoring the level argument, where
   * expo-modules-core's Logger logs at the level it is given.
   */
  public void log(Object level, String message, Throwable cause) {
    Log.w("ExpoModulesCore", message, cause);
  }
}
