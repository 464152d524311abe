// Stand-in for kotlin stdlib coroutine internals: CombinedFrame (a context of one element on top of the rest).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CombinedFrame implements ContinuationFrame {
    public final Object element;
    public final ContinuationFrame left;

    public CombinedFrame(Object element, ContinuationFrame left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public Identifiable get(ContextKey key) {
        if (element instanceof ModuleEvent && ((ModuleEvent) element).getKey() == key) {
            return (Identifiable) element;
        }
        return left.get(key);
    }

    @Override
    public ContinuationFrame minusKey(ContextKey key) {
        if (element instanceof ModuleEvent && ((ModuleEvent) element).getKey() == key) {
            return left;
        }
        ContinuationFrame rest = left.minusKey(key);
        return rest == left ? this : new CombinedFrame(element, rest);
    }

    @Override
    public ContinuationFrame plus(ContinuationFrame context) {
        // Kotlin's plus merges the added context key by key, replacing same-key elements; this
        // stub only stacks it whole on top.
        return new CombinedFrame(context, this);
    }
}
