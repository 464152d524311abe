// Stand-in for hot-updater (React Native library, not served): the callback run after a crash is recorded
package unnamed;

public final class CrashCallback {
  public final ResultFlag flag;
  public final Object runtime;
  public final String bundleId;
  public final int kind;

  public CrashCallback(ResultFlag flag, Object runtime, String bundleId, int kind) {
    this.flag = flag;
    this.runtime = runtime;
    this.bundleId = bundleId;
    this.kind = kind;
  }

  /** Marks the flag as run. */
  public void invoke() {
    flag.value = true;
  }
}
