// Stand-in for kotlin-stdlib's EmptyList
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Both fields hold the same JDK empty list.
 */
public final class EmptyLists {
  public static final List EMPTY = Collections.emptyList();

  public static final List EMPTY_LIST = EMPTY;
}
