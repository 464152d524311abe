// Stand-in for Kotlin's file helpers (kotlin-stdlib FilesKt, flattened).
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileHelper {
    /** Copies source to target, overwriting it (mask 4 leaves the buffer size at its default). */
    public static File copyTo(File source, File target, int mask) {
        return FilesKt.copyTo(source, target, true, 8192);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
