// Stand-in for a flattened library type: a store of ja4 values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ta4 {
    public final Map<Object, ja4> values = new HashMap<>();

    public static void b(ta4 store, ja4 value, Object key) {
        store.values.put(key, value);
    }
}
