// Stand-in for kotlin-stdlib's FilesKt readText/writeText (UTF-8); like Kotlin's, they declare no checked exception.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Wraps failures in UncheckedIOException; Kotlin's versions throw the IOException itself.
 */
public final class FileIo {
  private FileIo() {}

  public static String readText(File file) {
    try {
      return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static void writeText(File file, String text) {
    try {
      Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
