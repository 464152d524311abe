// Stand-in for expo-file-system's FileHandle (expo-* npm module, not served).
package expo.modules.filesystem;

import java.io.ByteArrayOutputStream;

public class FileSystemFileHandle {
    public final ByteArrayOutputStream written = new ByteArrayOutputStream();

    public void write(byte[] bytes) {
        written.write(bytes, 0, bytes.length);
    }
}
