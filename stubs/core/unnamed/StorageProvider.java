// Stand-in for CameraX video's output storage (flattened marker interface).
package unnamed;

public interface StorageProvider {
}
