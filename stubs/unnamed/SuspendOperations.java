// Stand-in for a suspend operation entry point (library internals, flattened).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendOperations {
    public static Object run(Object first, Object second, Object third, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object invoke(Object first, Object second, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
