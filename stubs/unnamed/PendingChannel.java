// Stand-in for a kotlinx-coroutines channel's non-suspending receive (tryReceive, flattened name).
package unnamed;

public interface PendingChannel {
    /** The next element, or a PollFailure when none is waiting. */
    Object poll();
}
