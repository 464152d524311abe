// Stand-in for Play services Tasks' await listener (play-services-tasks internals, flattened): counts a latch down when the task ends.
package unnamed;

import java.util.concurrent.CountDownLatch;

public class AwaitListener {
    public final Object latch;

    public AwaitListener(int count) {
        this.latch = new CountDownLatch(count);
    }

    public void onComplete() {
        ((CountDownLatch) latch).countDown();
    }
}
