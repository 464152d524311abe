// Stand-in for kotlinx.coroutines.BuildersKt.runBlocking under a flattened name: runs a compiled suspend block to its end on this thread.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class hvb {
    private hvb() {
    }

    public static Object c(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
