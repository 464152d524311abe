// Stand-in for a library atomic boolean holder (DataStore internals): the flag, set at construction
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {
  public final AtomicBoolean flag;

  public AtomicFlag(boolean initial) {
    this.flag = new AtomicBoolean(initial);
  }
}
