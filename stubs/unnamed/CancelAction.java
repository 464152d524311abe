// Stand-in for a cancellation handler (coroutines/camera internals, flattened): holds what to cancel.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CancelAction implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public CancelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object cause) {
        if (target instanceof java.util.concurrent.Future) {
            ((java.util.concurrent.Future) target).cancel(false);
        }
        return Unit.INSTANCE;
    }
}
