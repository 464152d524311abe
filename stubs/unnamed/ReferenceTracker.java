// Stand-in for hot-updater (React Native library, not served): weak references to a runtime's live contexts, cleared through their queue
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;

public final class ReferenceTracker {
  public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
  public final HashSet<Object> refs = new HashSet<>();
}
