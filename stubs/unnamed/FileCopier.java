// Stand-in for kotlin stdlib internals: FileCopier (copies a file, as kotlin.io.path copyTo).
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;

public class FileCopier {
    public static void copy(Path source, Path target, CopyOption[] options) {
        try {
            Files.copy(source, target, options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
