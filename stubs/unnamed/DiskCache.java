// Stand-in for an image library's disk cache interface (Glide internals): files by cache key
package unnamed;

import java.io.File;

public interface DiskCache extends ImageDiskCache {
  default File getFile(CacheKey key) { return null; }
  default void removeRequest(CacheKey key) {}
  default void addAndTrack(CacheKey key, CacheWriter writer) {}
  default void clear() {}
}
