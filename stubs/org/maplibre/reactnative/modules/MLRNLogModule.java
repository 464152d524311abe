// Stand-in for maplibre-react-native's log module (RN library, not served): forwards native log lines
package org.maplibre.reactnative.modules;

import android.util.Log;

public class MLRNLogModule {
  public void onLog(String level, String tag, String message) {
    Log.println(priority(level), tag, message);
  }

  private static int priority(String level) {
    switch (level) {
      case "error": return Log.ERROR;
      case "warn": return Log.WARN;
      case "info": return Log.INFO;
      case "debug": return Log.DEBUG;
      default: return Log.VERBOSE;
    }
  }
}
