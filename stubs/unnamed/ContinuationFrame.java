// Stand-in for kotlin stdlib coroutine internals: ContinuationFrame (a coroutine context).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContinuationFrame {
    Object fold(Object initial, Function2 operation);

    Identifiable get(ContextKey key);

    ContinuationFrame minusKey(ContextKey key);

    ContinuationFrame plus(ContinuationFrame context);
}
