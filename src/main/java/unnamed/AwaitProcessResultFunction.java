/*
 * Passes a result through, or throws the cause held by a FailedResult, as a three-argument
 * callable reference. The shared INSTANCE gives the base class its arity, owning class, name and
 * descriptor. invoke casts the first argument to Subscription, throwing ClassCastException for any
 * other type, and ignores the second argument.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitProcessResultFunction extends CallableReferenceBase implements TernaryFunction {
    public static final AwaitProcessResultFunction INSTANCE = new AwaitProcessResultFunction(3, Subscription.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public AwaitProcessResultFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object target, Object ignored, Object result) {
        try {
            Subscription subscription = (Subscription) target;
            AtomicReferenceFieldUpdater updater = Subscription.fieldUpdater;
            subscription.getClass();
            // A FailedResult means failure, so its cause is thrown and not returned; any other
            // value, null included, is returned unchanged.
            if (result instanceof FailedResult) {
                throw ((FailedResult) result).cause;
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
