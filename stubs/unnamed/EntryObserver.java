// Stand-in for Fresco's cache entry state observer (its owner)
package unnamed;

public class EntryObserver {
  public Object owner;
}
