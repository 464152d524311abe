// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes a future once
package unnamed;

public class FutureCompleter {
  public Object value;
  public Throwable error;
  public boolean done;

  /**
   * Only records the value; unlike the androidx Completer, no future is completed.
   */
  public boolean set(Object value) {
    if (done) return false;
    this.value = value;
    done = true;
    return true;
  }

  public boolean setException(Throwable error) {
    if (done) return false;
    this.error = error;
    done = true;
    return true;
  }
}
