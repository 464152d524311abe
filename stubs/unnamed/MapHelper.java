// Stand-in for Kotlin's map helpers (kotlin-stdlib MapsKt, flattened).
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapHelper {
    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }
}
