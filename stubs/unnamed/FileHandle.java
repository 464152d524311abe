// Stand-in for React Native / expo-modules-core internals: FileHandle.
package unnamed;

public interface FileHandle {
    boolean isFile();

    long length();
}
