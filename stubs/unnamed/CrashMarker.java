// Stand-in for hot-updater (React Native library, not served): a crash marker read at launch (bundle and rollback flag)
package unnamed;

public final class CrashMarker {
  public final String bundleId;
  public final boolean shouldRollback;

  public CrashMarker(String bundleId, boolean shouldRollback) {
    this.bundleId = bundleId;
    this.shouldRollback = shouldRollback;
  }
}
