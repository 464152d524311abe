// Stand-in for Kotlin's collection addAll (kotlin-stdlib CollectionsKt, flattened).
package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class CollectionHelper {
    public static boolean addAll(Collection collection, Object[] elements) {
        return Collections.addAll(collection, elements);
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }
}
