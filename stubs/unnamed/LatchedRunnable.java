// Stand-in for a runnable that counts down a latch after its task (library internals, flattened).
package unnamed;

import java.util.concurrent.CountDownLatch;

public class LatchedRunnable implements Runnable {
    public final Object task;
    public final int kind;
    public final CountDownLatch latch;

    public LatchedRunnable(Object task, int kind, CountDownLatch latch) {
        this.task = task;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            if (task instanceof Runnable) {
                ((Runnable) task).run();
            }
        } finally {
            latch.countDown();
        }
    }
}
