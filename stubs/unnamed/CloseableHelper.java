// Stand-in for Kotlin's Closeable.use ending (kotlin-stdlib CloseableKt, flattened).
package unnamed;

import java.io.Closeable;

public final class CloseableHelper {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableUtil.closeFinally(closeable, cause);
    }
}
