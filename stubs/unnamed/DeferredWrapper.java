// Stand-in for the coroutine body that runs a deferred activation (library internals, flattened).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class DeferredWrapper implements Function2<Object, Object, Object> {
    public final DeferredActivation activation;
    public final int kind;

    public DeferredWrapper(DeferredActivation activation, Continuation continuation, int kind) {
        this.activation = activation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
