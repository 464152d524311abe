// Stand-in for a cancellable job's state holder (flattened): state 3 is complete.
package unnamed;

public class CancellableJob {
    public volatile int state;
    public java.util.concurrent.CancellationException cancellation;

    /** Cancels the job: it is complete (state 3) with the cause. */
    public void cancel(java.util.concurrent.CancellationException cause) {
        cancellation = cause;
        state = 3;
    }
}
