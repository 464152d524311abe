package unnamed;

import kotlin.Unit;

/**
 * A shared stateless instance; invoke returns Unit at once and never suspends.
 */
public final class NoOpSuspendFunction implements SuspendConsumer {
    public static final NoOpSuspendFunction INSTANCE = new NoOpSuspendFunction();

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
