// Stand-in for the cache key of a scaled image (RN library internals, flattened).
package unnamed;

public class ScaledKeySupplier {
    public final int width;
    public final int height;
    public final int maxSize;
    public final String cacheKey;
    public final String tag;

    public ScaledKeySupplier(int width, int height, int maxSize, String cacheKey, String tag) {
        this.width = width;
        this.height = height;
        this.maxSize = maxSize;
        this.cacheKey = cacheKey;
        this.tag = tag;
    }
}
