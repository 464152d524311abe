// Stand-in for an entry store (library internals, flattened): values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntryStore {
    public final Map<Object, Object> entries = new HashMap<>();

    public static void put(EntryStore store, EntryValue value, Object key) {
        store.entries.put(key, value);
    }
}
