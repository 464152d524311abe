// Stand-in for androidx.activity's host lookup: the activity's lifecycle owner, if it is one
package unnamed;

import android.app.Activity;

public final class ActivityHelper {
  private ActivityHelper() {}

  public static Object fromActivity(Activity activity) {
    return activity;
  }
}
