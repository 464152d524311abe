// Stand-in for kotlin-stdlib's MutableCollection.addAll(Iterable)
package unnamed;

import java.util.Collection;

public final class CollectionAppends {
  private CollectionAppends() {}

  public static boolean addAll(Collection target, Iterable items) {
    boolean changed = false;
    for (Object item : items) changed |= target.add(item);
    return changed;
  }
}
