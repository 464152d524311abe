/*
 * Holds two named sentinel tokens, a helper that wraps possibly-null values, and a routine that
 * sets a context on the holders linked to a list of listener items in a ListenerRegistry2.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class CollectionUtils {
    public static final StateToken NONE_VALUE = new StateToken("NONE", 6);
    public static final StateToken PENDING_VALUE = new StateToken("PENDING", 6);

    /**
     * Null is replaced by NullPlaceholder.INSTANCE, so the wrapped value is never a raw null.
     */
    public static final NullableValue wrapNullable(Object obj) {
        if (obj == null) {
            obj = NullPlaceholder.INSTANCE;
        }
        return new NullableValue(obj);
    }

    /**
     * For each item, finds its group in the registry, looks up the value slot for that group, and
     * sets context on the value when it is a ListenerHolder. An empty list returns at once.
     */
    public static void assignListeners(ListenerRegistry2 registry, List list, qg1 context) {
        Collection collection = (Collection) list;
        if (collection.isEmpty()) {
            return;
        }
        // The size is read once before the loop, so the list must not change while this runs.
        int size = collection.size();
        for (int i = 0; i < size; i++) {
            int index = registry.indexOf((ListenerItem) list.get(i));
            int groupStart = registry.groupStart(index);
            int slot = registry.search(registry.hashes, groupStart);
            // The slot only holds a value while it lies before the start of the next group
            Object obj = slot < registry.limit(registry.hashes, registry.groupStart(index + 1)) ? registry.values[registry.toValueIndex(slot)] : ComposerEmpty.EMPTY;
            // Values that are not ListenerHolder, including ComposerEmpty.EMPTY, are left alone.
            ListenerHolder listenerHolder = obj instanceof ListenerHolder ? (ListenerHolder) obj : null;
            if (listenerHolder != null) {
                listenerHolder.context = context;
            }
        }
    }
}
