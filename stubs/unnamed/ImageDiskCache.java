// Stand-in for Glide's DiskCache (glide internals, flattened).
package unnamed;

public interface ImageDiskCache {
}
