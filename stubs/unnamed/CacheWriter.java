// Stand-in for an image library's disk cache writer (Glide internals): writes an entry to a file
package unnamed;

import java.io.File;

public interface CacheWriter {
  boolean write(File file);
}
