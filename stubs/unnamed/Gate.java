// Stand-in for a one-permit gate under a flattened name (library internals): release lets the next waiter in.
package unnamed;

import java.util.concurrent.Semaphore;

public class Gate implements Releasable {
    public final Semaphore permits = new Semaphore(1);

    @Override
    public void release() {
        permits.release();
    }
}
