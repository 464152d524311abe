// Stand-in for kotlin.io.CloseableKt.closeFinally under a flattened name: closes after a use block.
package unnamed;

import java.io.Closeable;

public final class q2c {
    private q2c() {
    }

    /** Closes the resource; a failure to close is added to the block's own failure when there is one. */
    public static void a(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
