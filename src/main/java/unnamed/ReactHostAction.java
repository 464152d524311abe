/*
 * A task callback that sends a future to one of three static ReactHostImpl entry points, chosen by
 * kind.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

public final class ReactHostAction implements TaskCallback {
  public final int kind;
  public final ReactHostImpl host;

  public ReactHostAction(ReactHostImpl reactHostImpl, int i) {
    this.kind = i;
    this.host = reactHostImpl;
  }

  @Override
  public final Object dispatch(SettableFuture future) {
    // Kind 0 and kind 1 each pick their own entry point; every other value goes to the third. The
    // chosen call receives the stored host and the future and returns its result unchanged.
    switch (this.kind) {
      case 0: {
        ReactHostImpl host = this.host;
        return ReactHostImpl.a(host, future);
      }
      case 1: {
        ReactHostImpl host = this.host;
        return ReactHostImpl.d(host, future);
      }
      default: {
        ReactHostImpl host = this.host;
        return ReactHostImpl.b(host, future);
      }
    }
  }
}
