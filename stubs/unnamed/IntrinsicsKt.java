// Stand-in for the Kotlin runtime's coroutine intrinsics facade (kotlin.coroutines.intrinsics.IntrinsicsKt) under a flattened name.
package unnamed;

import kotlin.coroutines.Continuation;

public final class IntrinsicsKt {
    private IntrinsicsKt() {
    }

    /** The continuation wrapped by its context's dispatcher, if any. */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
