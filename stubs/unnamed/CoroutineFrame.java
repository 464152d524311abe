// Stand-in for Kotlin's coroutine frame type (flattened name): the continuation a suspend frame completes into.
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineFrame extends Continuation<Object> {
}
