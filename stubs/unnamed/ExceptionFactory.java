// Stand-in for kotlinx-coroutines' exception helpers (flattened): a cancellation with a message and cause.
package unnamed;

import java.util.concurrent.CancellationException;

public final class ExceptionFactory {
    public static CancellationException cancellation(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
