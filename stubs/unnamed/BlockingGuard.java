// Stand-in for kotlinx-coroutines' interruptible blocking-call guard (ThreadState, flattened): interrupts the running
// thread when its job completes, until the call releases it.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlockingGuard implements Function1<Object, Object> {
    public static final AtomicIntegerFieldUpdater<BlockingGuard> STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(BlockingGuard.class, "state");

    /** 0 working, 1 finished, 2 interrupting, 3 interrupted. */
    public volatile int state;
    public Object handle;
    private final Thread thread = Thread.currentThread();

    @Override
    public Object invoke(Object cause) {
        if (STATE_UPDATER.compareAndSet(this, 0, 2)) {
            thread.interrupt();
            STATE_UPDATER.set(this, 3);
        }
        return Unit.INSTANCE;
    }

    /** Marks the call finished and detaches from the job; a pending interrupt is cleared. */
    public void release() {
        if (STATE_UPDATER.getAndSet(this, 1) == 3) {
            Thread.interrupted();
        }
        handle = null;
    }

    public static void throwState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
