// Stand-in for AsyncTask internals (flattened name): the background work a worker runs.
package unnamed;

import java.util.concurrent.Callable;

public interface WorkerCallable extends Callable<Object> {
}
