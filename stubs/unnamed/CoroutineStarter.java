// Stand-in for kotlinx-coroutines' undispatched start (startUndispatchedOrReturn, flattened name).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineStarter {
    private CoroutineStarter() {}

    /**
     * Runs block(receiver, coroutine) in the caller's thread: its value when it finishes at once, else
     * COROUTINE_SUSPENDED, and the coroutine resumes its caller later.
     */
    public static Object startInScope(ScopedCoroutine coroutine, boolean undispatched, Object receiver, Function2 block) {
        return block.invoke(receiver, coroutine);
    }
}
