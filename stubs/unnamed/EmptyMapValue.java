// Stand-in for kotlin-stdlib's EmptyMap (flattened name): the shared empty map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapValue {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMapValue() {
    }
}
