// Stand-in for AndroidX/platform AsyncTask internals (flattened name): the task a worker reports to; taskInvoked marks a result already posted.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ContinuationHost {
    public final AtomicBoolean taskInvoked = new AtomicBoolean();

    /** Delivers the task's result (null after cancellation). */
    public abstract void postResult(Object result);
}
