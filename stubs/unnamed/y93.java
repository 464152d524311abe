// Stand-in for kotlin.io.FilesKt.deleteRecursively under a flattened name.
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

public final class y93 {
    private y93() {
    }

    public static boolean d(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
