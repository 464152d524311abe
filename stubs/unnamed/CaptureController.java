// Stand-in for an Expo module controller (headers to bundle; capture config for a suspend task)
package unnamed;

import android.os.Bundle;

public class CaptureController {
  /** Each header name to its value. */
  public static Bundle headersToBundle(CaptureController controller, Object headers) {
    Bundle bundle = new Bundle();
    if (headers instanceof Iterable) {
      for (Object pair : (Iterable) headers) {
        if (pair instanceof kotlin.Pair) {
          kotlin.Pair p = (kotlin.Pair) pair;
          bundle.putString(String.valueOf(p.getFirst()), String.valueOf(p.getSecond()));
        }
      }
    }
    return bundle;
  }
}
