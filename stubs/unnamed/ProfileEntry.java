// Stand-in for a WorkManager constraint controller over a tracker (battery, charging, idle, storage) (androidx.work internals)
package unnamed;

public class ProfileEntry implements ProfileSelector {
  public final Object tracker;
  public final int kind;

  public ProfileEntry(Object tracker, int kind) {
    this.tracker = tracker;
    this.kind = kind;
  }

  public ProfileEntry(Object tracker) {
    this(tracker, 1);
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
