// Stand-in for React Native / expo-modules-core internals: LocalFileHandle.
package unnamed;

public class LocalFileHandle implements FileHandle {
    public java.nio.file.Path toPath() { return null; }
}
