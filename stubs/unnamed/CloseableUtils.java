// Stand-in for Guava's Closeables/Kotlin's closeFinally (flattened): closes a Closeable, keeping the first error.
package unnamed;

import java.io.Closeable;
import java.util.logging.Logger;

public final class CloseableUtils {
    public static final Logger LOGGER = Logger.getLogger("Closeables");

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableUtil.closeFinally(closeable, cause);
    }
}
