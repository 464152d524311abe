// Stand-in for kotlin-stdlib collection extensions (CollectionsKt, flattened name), with the
// decompiled joinToString form (transform, default mask)
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class IterableUtils {
  private IterableUtils() {}

  /** joinToString with separator, prefix and postfix (null = default) and an optional transform. */
  public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
    // mask is never read: a non-null argument is used even where Kotlin's mask bit would pick the
    // default.
    StringBuilder sb = new StringBuilder(prefix != null ? prefix : "");
    String sep = separator != null ? separator : ", ";
    boolean first = true;
    for (Object item : items) {
      if (!first) sb.append(sep);
      first = false;
      sb.append(transform != null ? String.valueOf(((Function1) transform).invoke(item)) : String.valueOf(item));
    }
    return sb.append(postfix != null ? postfix : "").toString();
  }

  public static List toList(Iterable items) {
    // Always a new mutable ArrayList, whereas Kotlin's toList gives a read-only empty or singleton
    // list for zero or one items.
    List list = new ArrayList();
    for (Object item : items) list.add(item);
    return list;
  }

  public static Set toSet(Iterable items) {
    // Always a mutable LinkedHashSet, whereas Kotlin's toSet gives a read-only empty or singleton
    // set for zero or one items.
    return toMutableSet(items);
  }

  public static Set toMutableSet(Iterable items) {
    Set set = new LinkedHashSet();
    for (Object item : items) set.add(item);
    return set;
  }

  public static Set toOrderedSet(Iterable items) {
    return toMutableSet(items);
  }

  public static List plus(Collection items, Iterable more) {
    List list = new ArrayList(items);
    for (Object item : more) list.add(item);
    return list;
  }

  public static List flatten(Iterable lists) {
    List list = new ArrayList();
    for (Object inner : lists) {
      for (Object item : (Iterable) inner) list.add(item);
    }
    return list;
  }

  public static List filter(Iterable items, Function1 predicate) {
    List list = new ArrayList();
    for (Object item : items) {
      if (Boolean.TRUE.equals(predicate.invoke(item))) list.add(item);
    }
    return list;
  }

  public static List transform(Iterable items, Comparator comparator) {
    List list = toList(items);
    list.sort(comparator);
    return list;
  }

  /** The item at index; IndexOutOfBoundsException when there is none. */
  public static Object elementAt(List items, int index) {
    return items.get(index);
  }

  public static Object first(List items) {
    if (items.isEmpty()) throw new NoSuchElementException("List is empty.");
    return items.get(0);
  }

  public static Object firstOrNull(List items) {
    return items.isEmpty() ? null : items.get(0);
  }

  public static Object findFirstOrNull(List items) {
    return firstOrNull(items);
  }

  public static Object last(List items) {
    if (items.isEmpty()) throw new NoSuchElementException("List is empty.");
    return items.get(items.size() - 1);
  }

  public static Object lastOrNull(Iterable items) {
    Object last = null;
    for (Object item : items) last = item;
    return last;
  }

  public static Object singleOrNull(Iterable items) {
    Iterator it = items.iterator();
    if (!it.hasNext()) return null;
    Object single = it.next();
    return it.hasNext() ? null : single;
  }

  public static int[] toIntArray(Collection items) {
    int[] array = new int[items.size()];
    int i = 0;
    for (Object item : items) array[i++] = ((Number) item).intValue();
    return array;
  }

  public static List filterNotNull(Iterable items) {
    List list = new ArrayList();
    for (Object item : items) if (item != null) list.add(item);
    return list;
  }

  public static boolean contains(Iterable items, Object element) {
    for (Object item : items) if (item == null ? element == null : item.equals(element)) return true;
    return false;
  }

  /** A new list with the items in the same order. */
  public static List copyOf(Iterable items) {
    return toList(items);
  }

  /** A read-only view of the set. */
  public static Set unmodifiable(Set items) {
    return java.util.Collections.unmodifiableSet(items);
  }
}
