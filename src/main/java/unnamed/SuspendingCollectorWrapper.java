/*
 * Exposes a WidgetRepository as a collectable flow.
 */
package unnamed;

public final class SuspendingCollectorWrapper implements SuspendCollector, CollectableFlow, SuspendSource {
    public final WidgetRepository repository;

    public SuspendingCollectorWrapper(WidgetRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object collect(SuspendConsumer function, SuspendContinuation continuation) {
        // Starts collection in the repository and then always reports COROUTINE_SUSPENDED,
        // whatever that call did.
        this.repository.collect(function, continuation);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }

    @Override
    public final CollectableFlow fuse(ContinuationFrame context, int capacity, OverflowPolicy onBufferOverflow) {
        // Fusion is delegated to ChannelFlows, with this wrapper as the source.
        return ChannelFlows.fuse(this, context, capacity, onBufferOverflow);
    }
}
