// Stand-in for a Compose runtime pending request that can be resumed or cancelled
package unnamed;

import java.util.concurrent.CancellationException;

public class CancellableRequest {
  public CancellationException cause;
  public boolean resumed;

  public void resume() {
    resumed = true;
  }

  public void cancel(CancellationException cause) {
    this.cause = cause;
  }
}
