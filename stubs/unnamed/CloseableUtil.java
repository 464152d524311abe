// Stand-in for Kotlin's Closeable.use ending (kotlin-stdlib CloseableKt, flattened): closes, keeping the first error.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableUtil {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        closeWithSuppressed(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        closeWithSuppressed(closeable, cause);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            if (cause != null) {
                cause.addSuppressed(e);
            } else {
                // Kotlin's closeFinally rethrows the IOException itself; this stub wraps it in
                // UncheckedIOException.
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
