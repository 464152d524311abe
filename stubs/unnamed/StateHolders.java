// Stand-in for a state holder factory (an atomic reference to the initial value)
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolders {
  private StateHolders() {}

  public static AtomicReference create(Object initial) {
    return new AtomicReference(initial);
  }
}
