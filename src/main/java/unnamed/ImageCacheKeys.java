/*
 * Builds cache keys for images: one key joins size and content fields, another adds a hash of the
 * request headers so that requests differing only in headers get distinct keys. Shared static
 * caches are created here with fixed limits.
 */
package unnamed;

import android.util.LruCache;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class ImageCacheKeys {
    public static final LruCache failedKeys = new LruCache((int) 200);
    public static final CacheConfig scaledCache = new CacheConfig((int) 20971520, (int) Integer.MAX_VALUE);
    public static final CacheConfig bitmapCache = new CacheConfig((int) 31457280, (int) Integer.MAX_VALUE);

    /**
     * Copies the entries kept by the ListMapper(26) filter into a new insertion-ordered map with
     * keys lower-cased under Locale.ROOT; when two keys differ only in case, the later value wins
     * but keeps the first key's position.
     */
    public static final LinkedHashMap lowerCaseKeys(Map map) {
        map.getClass();
        Iterable iterable = (Iterable) IterableUtils.filter((Iterable) map.entrySet(), new ListMapper(26));
        int capacity = MapUtils2.mapCapacity(ArrayHelper.sizeOrDefault(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            String key = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
            key.getClass();
            linkedHashMap.put(key, entry.getValue());
        }
        return linkedHashMap;
    }

    public static final String sizedKey(int width, int height, int resizeMode, String base64Svg, String contentHash) {
        // For example (100, 50, 2, "abc", "h1") gives "abc_w100_h50_r2_mh1".
        return base64Svg + "_w" + width + "_h" + height + "_r" + resizeMode + "_m" + contentHash;
    }

    // Appends a SHA-256 hash of the lower-cased headers to the base key
    public static final String hashedKey(String baseKey, Map headers) {
        try {
            baseKey.getClass();
            headers.getClass();
            // An empty header map returns the base key unchanged, so no separator or hash is
            // added.
            if (headers.isEmpty()) {
                return baseKey;
            }
            // Entries are filtered again after lower-casing and joined one per line, so the hash
            // depends on their order in the map.
            String joined = IterableUtils.joinToString(
                    (Iterable) IterableUtils.filter((Iterable) lowerCaseKeys(headers).entrySet(), new ListMapper(27)),
                    "\n", null, null, new StringMapper(10), 30);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = joined.getBytes(Charsets.DEFAULT);
            bytes.getClass();
            byte[] hash = digest.digest(bytes);
            hash.getClass();
            return ResolutionFiller.join(baseKey, "|", ArrayUtils.joinToString(hash, "", new StringMapper(11), 30));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
