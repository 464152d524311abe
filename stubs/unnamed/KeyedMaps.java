// Stand-in for a library's pair of keyed maps (flattened name): the primary and secondary maps whose keys
// KeySetSupplier reads.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedMaps {
    public final Map primary = new LinkedHashMap();
    public final Map secondary = new LinkedHashMap();
}
