// Stand-in for a registry of store observers
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StoreObservers {
  private static final List<StoreObserver> observers = new ArrayList<>();

  private StoreObservers() {}

  public static List<StoreObserver> all() {
    return observers;
  }
}
