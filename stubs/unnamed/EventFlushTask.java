// Stand-in for the flush task of pending performance events (RN performance library internals, not served).
package unnamed;

public class EventFlushTask implements Runnable {
    public final ReactBundleLoader owner;
    public final int kind;

    public EventFlushTask(ReactBundleLoader owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.flushPendingEvents();
    }
}
