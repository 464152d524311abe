/*
 * Base event loop that runs queued tasks one at a time and counts the uses holding it, calling
 * shutdown once the count drops to zero after the shutdown flag is set. Subclasses supply
 * nextEventTime and shutdown; enqueue and processNextTask share a queue that is created lazily.
 */
package unnamed;

public abstract class EventLoop extends CoroutineContextHolder {
    public static final int DEFAULT_FLAGS = 0;
    // Unconfined uses are counted in the upper 32 bits, the others in the lower bits.
    public long useCount;
    /**
     * Created on the first enqueue, so it stays null for a loop that never received a task.
     */
    public TaskQueue queue;
    public boolean isShutdownRequested;

    /**
     * Subtracts 2^32 when the flag is true and 1 otherwise, mirroring incrementUseCount; one
     * unconfined and one other use give 2^32 + 1, and removing both brings the count to 0, which
     * calls shutdown if the flag is set.
     */
    public final void decrementUseCount(boolean decrement) {
        this.useCount -= decrement ? 4294967296L : 1L;
        if (this.useCount <= 0L && this.isShutdownRequested) {
            this.shutdown();
        }

    }

    public final void enqueue(QueuedTask task) {
        TaskQueue queue = this.queue;
        if (queue == null) {
            queue = new TaskQueue();
            this.queue = queue;
        }
        queue.addLast(task);
    }

    public final void incrementUseCount(boolean unconfined) {
        this.useCount += unconfined ? 4294967296L : 1L;
        // Only a non-unconfined use sets isShutdownRequested, so a loop used only unconfined never
        // reaches shutdown through decrementUseCount.
        if (!unconfined) {
            this.isShutdownRequested = true;
        }
    }

    /**
     * Runs at most one task and reports whether it did, so a caller can loop until it returns
     * false.
     */
    public final boolean processNextTask() {
        TaskQueue queue = this.queue;
        if (queue == null) return false;

        QueuedTask task = (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst());

        if (task == null) return false;
        task.run();
        return true;
    }

    public abstract long nextEventTime();

    public abstract void shutdown();

    @Override
    public final CoroutineContextHolder limitedParallelism(int parallelism, String name) {
        Parallelism.check(parallelism);
        // parallelism is only validated here; with no name the loop itself is returned, and with a
        // name it is wrapped in a NamedDispatcher.
        return name != null ? new NamedDispatcher(this, name) : this;
    }
}
