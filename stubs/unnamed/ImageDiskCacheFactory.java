// Stand-in for Glide's DiskCache.Factory (glide internals, flattened).
package unnamed;

public interface ImageDiskCacheFactory {
    default ImageDiskCache build() {
        return null;
    }
}
