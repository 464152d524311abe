// Stand-in for the Play Install Referrer client internals (com.android.installreferrer; its release build hides these members): its debug log
package unnamed;

import android.util.Log;

public final class ReferrerLog {
  private ReferrerLog() {}

  public static void debug(String message) {
    Log.d("InstallReferrerClient", message);
  }
}
