// Stand-in for Glide's disk cache in a directory (glide internals, flattened).
package unnamed;

import java.io.File;

public class DirectoryDiskCache implements ImageDiskCache {
    public final File directory;

    public DirectoryDiskCache(File directory) {
        this.directory = directory;
    }
}
