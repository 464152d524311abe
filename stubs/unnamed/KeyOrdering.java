// Stand-in for the key order of the configuration param (app server request, flattened): natural order.
package unnamed;

import java.util.Comparator;

public final class KeyOrdering implements Comparator<Object> {
    public static final KeyOrdering DEFAULT = new KeyOrdering();

    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
