// Stand-in for the hot-updater RN library's selection step (not served; flattened name): a suspend block that applies a bundle selection to the updater's storage.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class u32 implements Function2<Object, Object, Object> {
    private final t14 updater;
    private final fu6 selection;
    public final int kind;

    public u32(t14 updater, fu6 selection, vo1 completion, int kind) {
        this.updater = updater;
        this.selection = selection;
        this.kind = kind;
    }

    /** True when the storage accepted and kept the selection. */
    @Override
    public Object invoke(Object scope, Object completion) {
        return new MultiOperationSuspendLambda(updater.storage, selection, null, 5).invokeSuspend(Unit.INSTANCE);
    }
}
