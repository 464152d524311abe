// Stand-in for kotlinx-coroutines' CoroutineScope (flattened name): something that owns a coroutine context.
package unnamed;

public interface CoroutineScope {
    ContinuationFrame getCoroutineContext();
}
