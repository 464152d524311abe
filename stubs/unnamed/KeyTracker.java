// Stand-in for Fresco's frame cache key tracker (keys freed for reuse)
package unnamed;

import java.util.LinkedHashSet;

public class KeyTracker {
  public final LinkedHashSet keys = new LinkedHashSet();
}
