// Stand-in for the coroutine body that runs a deferred activation, or clears the hot updater's bundle selection (library internals, flattened).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class DeferredWrapper implements Function2<Object, Object, Object> {
    public final DeferredActivation activation;
    public final HotUpdaterImpl updater;
    public final int kind;

    public DeferredWrapper(DeferredActivation activation, Continuation continuation, int kind) {
        this.activation = activation;
        this.updater = null;
        this.kind = kind;
    }

    /** The updater's clearing body: it clears the bundle storage's selection. */
    public DeferredWrapper(HotUpdaterImpl updater, Continuation continuation, int kind) {
        this.activation = null;
        this.updater = updater;
        this.kind = kind;
    }

    /** The activation body answers Unit; the updater's clearing body answers true once the selection is cleared. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        if (updater != null) {
            updater.bundleStorage.updateSelection(null);
            return Boolean.TRUE;
        }
        return Unit.INSTANCE;
    }
}
