// Stand-in for a list wrapper (an unmodifiable view)
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListWrappers {
  private ListWrappers() {}

  public static List wrap(List list) {
    return Collections.unmodifiableList(list);
  }
}
