// Stand-in for a cancellable job's state holder (flattened): state 3 is complete.
package unnamed;

public class CancellableJob {
    public volatile int state;
}
