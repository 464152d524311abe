// Stand-in for kotlinx-coroutines' Job (flattened name): a job as a coroutine-context element, active until cancelled.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Job implements ContinuationFrame, Identifiable {
    private volatile boolean active = true;

    public boolean isActive() {
        return active;
    }

    public void cancel() {
        active = false;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public Identifiable get(ContextKey key) {
        // Null even for Job's own key, where kotlinx returns the job; minusKey likewise never
        // drops it.
        return null;
    }

    @Override
    public ContinuationFrame minusKey(ContextKey key) {
        return this;
    }

    @Override
    public ContinuationFrame plus(ContinuationFrame context) {
        return new CombinedFrame(context, this);
    }
}
