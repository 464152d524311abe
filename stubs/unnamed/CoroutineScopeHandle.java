// Stand-in for kotlinx-coroutines' ContextScope (flattened name): a scope over a given context.
package unnamed;

public final class CoroutineScopeHandle implements ScopeOwner {
    private final ContinuationFrame context;

    public CoroutineScopeHandle(ContinuationFrame context) {
        this.context = context;
    }

    @Override
    public ContinuationFrame getContext() {
        return context;
    }
}
