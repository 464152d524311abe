// Stand-in for WorkManager's storage-not-low constraint controller (androidx.work internals)
package unnamed;

public class StorageProfile implements ProfileSelector {
  public final ProfileStore tracker;

  public StorageProfile(ProfileStore tracker) {
    this.tracker = tracker;
  }

  /**
   * Always false here, ignoring spec; WorkManager's controller answers whether the work requires
   * storage not low.
   */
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
