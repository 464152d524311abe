// Stand-in for a name path (segments appended one at a time)
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PathNode {
  public final List<Object> segments = new ArrayList<>();

  public PathNode append(Object segment) {
    PathNode next = new PathNode();
    next.segments.addAll(segments);
    next.segments.add(segment);
    return next;
  }
}
