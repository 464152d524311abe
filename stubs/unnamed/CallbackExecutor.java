// Stand-in for androidx.window's callback executor (flattened name): the executor a layout callback runs on.
package unnamed;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
