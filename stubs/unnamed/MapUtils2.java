// Stand-in for Kotlin's map builders (kotlin-stdlib MapsKt, flattened): one-pair maps and hash capacities.
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils2 {
    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static Map singletonMap(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
