// Stand-in for kotlin-stdlib collection helpers as R8 specialised them (flattened): map to a list, and plus giving an ArrayList.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function1;

public final class ListTransforms {
    private ListTransforms() {
    }

    /** A new list of transform applied to each item, in order. */
    public static ArrayList mapAll(Iterable items, Function1 transform) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(transform.invoke(item));
        }
        return result;
    }

    /** A new list of the items of first, then those of second. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }
}
