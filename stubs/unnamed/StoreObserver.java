// Stand-in for a store observer with a companion (Kotlin object accessed from Java)
package unnamed;

public class StoreObserver {
  public static final StoreObserver Companion = new StoreObserver();
}
