// Stand-in for kotlinx-coroutines' job helpers (JobKt, flattened name): a new job, and cancelling a context's children.
package unnamed;

public final class DisposableHandles {
    private DisposableHandles() {}

    /** A new active job, as a context element. */
    public static ContinuationFrame newJob() {
        return new ScopeJob();
    }

    /** Cancels the children of the context's job; a context without a job is left alone. */
    public static void cancelChildren(ContinuationFrame context) {
        Identifiable job = context.get(MarkdownContactsHelper.kindFive);
        if (job instanceof ScopeJob) {
            ((ScopeJob) job).cancelChildren();
        }
    }
}
