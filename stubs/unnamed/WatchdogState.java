// Stand-in for hot-updater (React Native library, not served): the recovery watchdog state written to disk
package unnamed;

import java.util.List;

public final class WatchdogState {
  public final long deadline;
  public final List owners;
  public final Integer pid;
  public final List relaunches;

  public WatchdogState(long deadline, List owners, Integer pid, List relaunches) {
    this.deadline = deadline;
    this.owners = owners;
    this.pid = pid;
    this.relaunches = relaunches;
  }
}
