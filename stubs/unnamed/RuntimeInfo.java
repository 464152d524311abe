// Stand-in for hot-updater (React Native library, not served): a snapshot of one watched runtime
package unnamed;

public final class RuntimeInfo {
  public final String name;
  public final boolean active;
  public final boolean excluded;
  public final boolean restartable;

  public RuntimeInfo(String name, boolean active, boolean excluded, boolean restartable) {
    this.name = name;
    this.active = active;
    this.excluded = excluded;
    this.restartable = restartable;
  }

  public boolean isActive() {
    return active;
  }
}
