// Stand-in for Play services' CancellationTokenSource (play-services-tasks, flattened): cancel() marks its token cancelled.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellationTokenSource {
    /** Becomes true once cancel() has run; a task built with it is then no longer wanted. */
    public final AtomicBoolean token = new AtomicBoolean();

    public void cancel() {
        token.set(true);
    }
}
