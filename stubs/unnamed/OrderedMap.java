// Stand-in for a library's map kept in key order (flattened name OrderedMap): keys are Comparable.
package unnamed;

import java.util.TreeMap;

public class OrderedMap extends TreeMap {
    /** Maps key to value; returns the value it replaced, or null. */
    public Object insert(Comparable key, Object value) {
        return put(key, value);
    }
}
