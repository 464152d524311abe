// Stand-in for Play services' direct-boot state (whether the user is unlocked)
package unnamed;

import android.os.UserManager;

public final class DirectBootState {
  public static volatile boolean userUnlocked;
  public static UserManager userManager;
}
