// Stand-in for kotlin-stdlib's closeFinally (kotlin.io, flattened): closes a resource at the end of a use block.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceClosing {
    private ResourceClosing() {
    }

    // Closes resource; when the block already failed with cause, a close failure is added to it as suppressed.
    public static void closeFinally(Closeable resource, Throwable cause) throws IOException {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
