// Stand-in for CameraX's immediate future (camera-core internals, flattened): a future already done with null.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CompletedFuture implements FutureResult {
    public static final CompletedFuture EMPTY = new CompletedFuture();

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
