/*
 * Tracks an array of tasks and how many have not completed, starting at the array length.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    /**
     * Updates the volatile count atomically; the name string must match the declared field.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(
            CompletionCounter.class, "notCompletedCount$volatile");
    public final SuspendResultHolder[] tasks;
    private volatile int notCompletedCount$volatile;

    public CompletionCounter(SuspendResultHolder[] tasks) {
        this.tasks = tasks;
        notCompletedCount$volatile = tasks.length;
    }
}
