// Stand-in for CameraX video's output storage (flattened marker interface); a merged role's lookup by index shares the name.
package unnamed;

public interface StorageProvider {
    /** The value held at [index], for the role that looks values up by index. */
    default Object get(int index) {
        return null;
    }
}
