// Stands in for the Kotlin standard library's empty map (kotlin.collections.EmptyMap, flattened name).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class so2 {
    public static final Map x = Collections.emptyMap();

    private so2() {}
}
