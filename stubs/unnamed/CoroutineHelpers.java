// Stand-in for kotlinx-coroutines' withContext (BuildersKt, flattened name) as a compiled suspend call on the main dispatcher.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Runs block on the main thread with the caller's continuation; answers its value or the suspended marker. */
    public static Object withContext(ContinuationFrame context, Function2 block, ContinuationRef continuation) {
        return CoroutineBuilders.withContext(kotlinx.coroutines.Dispatchers.getMain(), block, continuation);
    }
}
