// Stand-in for kotlinx-coroutines' MainDispatcherLoader (flattened name): the main dispatcher as a context.
package unnamed;

public final class DispatchersHolder {
    private DispatchersHolder() {
    }

    /** The main thread's dispatcher; an empty context of its own, which CoroutineHelpers runs on the main thread. */
    public static final ContinuationFrame dispatcher = EmptyContext.INSTANCE;
}
