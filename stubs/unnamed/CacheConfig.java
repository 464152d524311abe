// Stand-in for an image cache of the RN image library internals (flattened): bitmaps bounded by bytes and entries.
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public class CacheConfig extends LruCache<Object, Object> {
    public final int maxBytes;
    public final int maxEntries;

    public CacheConfig(int maxBytes, int maxEntries) {
        super(maxBytes);
        this.maxBytes = maxBytes;
        this.maxEntries = maxEntries;
    }

    /** A bitmap weighs its byte count; any other value weighs one byte. */
    @Override
    protected int sizeOf(Object key, Object value) {
        return value instanceof Bitmap ? ((Bitmap) value).getByteCount() : 1;
    }
}
