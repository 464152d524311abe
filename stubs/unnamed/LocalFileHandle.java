// Stand-in for React Native / expo-modules-core internals: LocalFileHandle.
package unnamed;

public class LocalFileHandle implements FileHandle {
    public java.nio.file.Path toPath() { return null; }

    public boolean isFile() {
        java.nio.file.Path path = toPath();
        return path != null && java.nio.file.Files.isRegularFile(path);
    }

    public long length() {
        java.nio.file.Path path = toPath();
        return path != null ? path.toFile().length() : 0L;
    }
}
