// Stand-in for kotlin-stdlib collection extensions (joinToString, toSet, map)
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class CollectionJoiner {
  private CollectionJoiner() {}

  public static String join(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
    return IterableUtils.joinToString(items, separator, prefix, postfix, transform, mask);
  }

  public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
    return IterableUtils.joinToString(items, separator, prefix, postfix, transform, mask);
  }

  public static Set toSet(Iterable items) {
    return IterableUtils.toSet(items);
  }

  public static List mapEach(Iterable items, Function1 transform) {
    List list = new ArrayList();
    for (Object item : items) list.add(transform.invoke(item));
    return list;
  }
}
