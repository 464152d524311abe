// Stand-in for kotlinx-coroutines' job helpers (JobKt, flattened name): a new job, and cancelling a context's children.
package unnamed;

public final class DisposableHandles {
    private DisposableHandles() {}

    /** A new active job. */
    public static Job create() {
        return new Job();
    }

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

    /** The context's job, or null. */
    public static Identifiable getJob(ContinuationFrame context) {
        return context.get(MarkdownContactsHelper.kindFive);
    }

    /** Runs the handler when the job is cancelled; a context without a job never calls it. */
    public static Object invokeOnCompletion(Object job, boolean onCancelling, kotlin.jvm.functions.Function1 handler) {
        return job instanceof ScopeJob ? ((ScopeJob) job).invokeOnCancel(handler) : null;
    }

    /** Cancels the context's job; a context without a job is left alone. */
    public static void cancel(ContinuationFrame context, java.util.concurrent.CancellationException cause) {
        Identifiable job = context.get(MarkdownContactsHelper.kindFive);
        if (job instanceof ScopeJob) {
            ((ScopeJob) job).cancelWith(cause);
        }
    }
}
