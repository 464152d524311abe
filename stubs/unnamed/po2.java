// Stand-in for kotlin.coroutines.EmptyCoroutineContext under a flattened name (its instance x).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class po2 {
    public static final CoroutineContext x = EmptyCoroutineContext.INSTANCE;

    private po2() {
    }
}
