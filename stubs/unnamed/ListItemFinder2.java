// Stand-in for hot-updater (React Native library, not served): the runtimes implicated by a bundle
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemFinder2 {
  private ListItemFinder2() {}

  /** The runtimes named [bundleId], else all of them when no bundle is named. */
  public static List<RuntimeInfo> findRuntimes(String bundleId, List<RuntimeInfo> states) {
    if (bundleId == null) return new ArrayList<>(states);
    List<RuntimeInfo> found = new ArrayList<>();
    for (RuntimeInfo state : states) {
      if (bundleId.equals(state.name)) found.add(state);
    }
    return found.isEmpty() ? new ArrayList<>(states) : found;
  }
}
