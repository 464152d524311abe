// Stand-in for a Compose runtime pending request that can be cancelled
package unnamed;

import java.util.concurrent.CancellationException;

public class CancellableRequest {
  public CancellationException cause;

  public void cancel(CancellationException cause) {
    this.cause = cause;
  }
}
