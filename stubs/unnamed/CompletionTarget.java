// Stand-in for a kotlinx-coroutines completion target (CompletableDeferred, flattened name).
package unnamed;

public interface CompletionTarget {
}
