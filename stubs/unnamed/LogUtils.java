// Stand-in for Kotlin's mapOf (kotlin.collections.MapsKt, flattened): a map of the pairs in order.
package unnamed;

public final class LogUtils {
    private LogUtils() {
    }

    public static java.util.Map mapOf(kotlin.Pair... pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(pairs.length * 2);
        for (kotlin.Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
