// Stand-in for kotlin-stdlib's closeFinally (CloseableKt, flattened name): closes a stream after a use block.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class IoUtils {
    private IoUtils() {}

    /** Closes [closeable]; a failure while closing is added to [cause] when the block already failed, else thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException closeFailure) {
                throw new UncheckedIOException(closeFailure);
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
