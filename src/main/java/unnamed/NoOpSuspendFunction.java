package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A shared stateless instance; accept returns Unit at once and never suspends.
 */
public final class NoOpSuspendFunction implements SuspendConsumer {
    public static final NoOpSuspendFunction INSTANCE = new NoOpSuspendFunction();

    @Override
    public final Object accept(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
