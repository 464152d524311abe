// Stand-in for a kotlinx-coroutines Deferred's completion listener (flattened name).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ListenableResult {
    /** Calls the listener with the failure (null on success) once the result is complete. */
    void addListener(Function1 listener);
}
