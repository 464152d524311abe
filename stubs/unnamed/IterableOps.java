// Stand-in for kotlin stdlib internals: IterableOps (iterable helpers, as CollectionsKt).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class IterableOps {
    public static Object getOrNull(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** A new list of the elements of first, then those of second. */
    public static ArrayList plus(Iterable first, Iterable second) {
        ArrayList list = new ArrayList();
        for (Object o : first) {
            list.add(o);
        }
        for (Object o : second) {
            list.add(o);
        }
        return list;
    }

    public static boolean contains(Iterable items, Object element) {
        for (Object o : items) {
            if (java.util.Objects.equals(o, element)) {
                return true;
            }
        }
        return false;
    }

    public static Set toSet(Collection collection) {
        return new LinkedHashSet(collection);
    }
}
