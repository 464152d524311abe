// Stand-in for expo-file-system's File object (expo-* npm module, not served; minified r0).
package expo.modules.filesystem;

public class FileSystemFile {
    public Object r0(String value) {
        return value;
    }
}
