// Stand-in for hot-updater (React Native library, not served): the timeout task that ends a crash's recovery window
package unnamed;

public final class RecoveryTimeout implements Runnable {
  public final int launchId;

  public RecoveryTimeout(int launchId) {
    this.launchId = launchId;
  }

  /** Forgets the crash record of this launch. */
  @Override
  public void run() {
    synchronized (CrashRecovery2.lock) {
      CrashRecovery2.crashIds.remove(launchId);
      CrashRecovery2.crashRefs.remove(launchId);
      CrashRecovery2.crashCounts.remove(launchId);
      CrashRecovery2.crashFlags.remove(launchId);
    }
  }
}
