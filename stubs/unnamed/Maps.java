// Stand-in for Kotlin's map helpers (kotlin-stdlib MapsKt, flattened).
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class Maps {
    public static Map plus(Map map, Map other) {
        return other == null ? map : MapsKt.plus(map, other);
    }
}
