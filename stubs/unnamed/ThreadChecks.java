// Stand-in for CameraX's Threads.checkMainThread
package unnamed;

import android.os.Looper;

public final class ThreadChecks {
  private ThreadChecks() {}

  public static void assertMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Not in application's main thread");
    }
  }
}
