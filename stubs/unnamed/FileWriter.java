// Stand-in for expo-file-system's file writer under a flattened name (expo-* npm module, not served).
package unnamed;

import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.WriteOptions;
import expo.modules.kotlin.types.Either;

public class FileWriter {
    /** expo-file-system is not part of this host, so there is no file to write. */
    public static void write(FileWriter writer, FileSystemFile file, Either data, WriteOptions options) {
        throw new UnsupportedOperationException("expo-file-system is not available");
    }
}
