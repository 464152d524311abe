// Stands in for a thread factory's shared counter, updated through a field updater as the library does.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ThreadCounter {
    public static final AtomicIntegerFieldUpdater<ThreadCounter> COUNT_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ThreadCounter.class, "count");

    public volatile int count;
}
