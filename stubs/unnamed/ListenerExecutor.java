// Stand-in for Play services Tasks' listener executor (play-services-tasks internals, flattened).
package unnamed;

import java.util.concurrent.Executor;

public interface ListenerExecutor extends Executor {
}
