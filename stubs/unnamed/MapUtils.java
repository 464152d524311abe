// Stand-in for kotlin stdlib internals: MapUtils (map builders and helpers, as MapsKt).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class MapUtils {
    /** A new insertion-ordered map of the pairs; a later pair with the same key wins. */
    public static Map mapOf(Pair... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        putAll(map, pairs);
        return map;
    }

    public static Map mapFrom(Pair[] pairs) {
        return mapOf(pairs);
    }

    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    /** The entries as a list of pairs, in iteration order. */
    public static List toList(Map map) {
        ArrayList list = new ArrayList(map.size());
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            list.add(new Pair(entry.getKey(), entry.getValue()));
        }
        return list;
    }

    /** A new map with the entries of base, then those of overrides (which win on equal keys). */
    public static <K, V> Map<K, V> merge(Map<K, V> base, Map<K, V> overrides) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(base);
        map.putAll(overrides);
        return map;
    }

    /** The map builder under its short flattened name: same as {@link #mapOf}. */
    public static Map f(Pair[] pairs) {
        return mapOf(pairs);
    }

    /** A new map with the entries of map and then the pair. */
    /** A new insertion-ordered map of first's entries, then second's (which win on equal keys). */
    public static Map plus(Map first, Map second) {
        LinkedHashMap map = new LinkedHashMap(first);
        map.putAll(second);
        return map;
    }

    /** The value of key; a missing key throws. */
    public static Object getValue(Map map, Object key) {
        if (!map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return map.get(key);
    }

    /** A new insertion-ordered map of the pairs; a later pair with the same key wins. */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object o : pairs) {
            Pair pair = (Pair) o;
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static Map plus(Map map, Pair pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.getFirst(), pair.getSecond());
        return result;
    }
}
