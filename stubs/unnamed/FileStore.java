// Stand-in for a file-backed store (library internals, flattened).
package unnamed;

public class FileStore {
}
