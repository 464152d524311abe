// Stand-in for an image library's thumbnail cache: bitmaps by key and an entry per lookup, under one lock.
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ThumbnailCache {
    public static final Object lock = new Object();
    public static final LruCache<String, Bitmap> bitmaps = new LruCache<>(64);
    public static final Map<String, CacheEntry> entries = new LinkedHashMap<>();
    public static final Function0<Long> clock = System::currentTimeMillis;

    private ThumbnailCache() {}
}
