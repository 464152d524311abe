// Stand-in for WorkManager's Logger (androidx.work internals): tagged info logging
package unnamed;

import android.util.Log;

public class Logger4 {
  private static final Logger4 INSTANCE = new Logger4();

  public static Logger4 get() {
    return INSTANCE;
  }

  public void info(String tag, String message) {
    Log.i(tag, message);
  }

  public void debug(String tag, String message) {
    Log.d(tag, message);
  }
}
