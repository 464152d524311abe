// Stand-in for an image cache size config (RN image library internals, flattened): bytes and entries.
package unnamed;

public class CacheConfig {
    public final int maxBytes;
    public final int maxEntries;

    public CacheConfig(int maxBytes, int maxEntries) {
        this.maxBytes = maxBytes;
        this.maxEntries = maxEntries;
    }
}
