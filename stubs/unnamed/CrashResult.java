// Stand-in for hot-updater (React Native library, not served): the outcome of recording a crash (its id, and whether to roll back)
package unnamed;

public final class CrashResult {
  public final Integer id;
  public final boolean shouldRollback;

  public CrashResult(Integer id, boolean shouldRollback) {
    this.id = id;
    this.shouldRollback = shouldRollback;
  }
}
