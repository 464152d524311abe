// Stand-in for a CameraX thread/SDK check: true on the main thread
package unnamed;

import android.os.Looper;

public final class SdkCheck {
  private SdkCheck() {}

  public static boolean isAtLeast() {
    return Looper.myLooper() == Looper.getMainLooper();
  }
}
