// Stand-in for WorkManager's network constraint controllers over the network tracker (androidx.work internals)
package unnamed;

public class NetworkProfile implements ProfileSelector {
  public final ProfileStore tracker;

  public NetworkProfile(ProfileStore tracker) {
    this.tracker = tracker;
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
