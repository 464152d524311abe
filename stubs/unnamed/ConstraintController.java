// Stand-in for WorkManager's network-request constraint controller (API 28+; androidx.work internals)
package unnamed;

import android.net.ConnectivityManager;

public class ConstraintController implements ProfileSelector {
  public final ConnectivityManager connectivityManager;

  public ConstraintController(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }

  @Override
  public boolean isSupported(JobInfo2 spec) {
    return false;
  }

  @Override
  public ProfileSession createSession(ProfileArguments arguments) {
    return null;
  }

  @Override
  public boolean canUse(JobInfo2 spec) {
    return false;
  }
}
