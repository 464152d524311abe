// Stand-in for an executor helper (library internals, flattened).
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorUtils {
    public static void execute(Executor executor, Runnable task) {
        executor.execute(task);
    }
}
