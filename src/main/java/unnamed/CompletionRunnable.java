/*
 * Runs a continuation against a task and pushes the outcome into a completion source. In mode 0
 * the continuation returns another task, and its later outcome is forwarded to the completion; any
 * other mode completes at once with the continuation's return value. In both modes a
 * CancellationException becomes setCancelled and any other exception becomes setError.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletionRunnable implements Runnable {
    // 0: completes with the result of the task returned by the continuation, else with the continuation's result
    public final int mode;
    public final CompletionSource completion;
    public final SettableFuture task;
    public final ReactHostAction continuation;

    public CompletionRunnable(ReactHostAction continuation, SettableFuture task, CompletionSource completion, int mode) {
        this.mode = mode;
        this.continuation = continuation;
        this.task = task;
        this.completion = completion;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        CompletionSource completion = this.completion;
        SettableFuture task = this.task;
        ReactHostAction continuation = this.continuation;
        switch (mode) {
            case 0:
                try {
                    // Mode 0 expects the continuation to return a SettableFuture; a value of
                    // another type throws ClassCastException here, which the Exception handler
                    // turns into setError.
                    SettableFuture next = (SettableFuture) continuation.then(task);
                    // A null follow-up task completes the source with a null result immediately
                    // instead of waiting on anything.
                    if (next == null) {
                        completion.setResult(null);
                        return;
                    } else {
                        // The forwarder holds the same completion source, so the source settles
                        // only when the follow-up task finishes, not when this runnable returns.
                        ResultForwarder forwarder = new ResultForwarder(completion, 1);
                        SettableFuture unusedDefault = SettableFuture.DEFAULT;
                        next.continueWith(forwarder, TaskExecutors.IMMEDIATE);
                        return;
                    }
                } catch (CancellationException unused) {
                    completion.setCancelled();
                    return;
                } catch (Exception e) {
                    completion.setError(e);
                    return;
                }
            default:
                try {
                    // The continuation's return value becomes the result directly, even when it is
                    // itself a task.
                    completion.setResult(continuation.then(task));
                    return;
                } catch (CancellationException unused2) {
                    completion.setCancelled();
                    return;
                } catch (Exception e2) {
                    completion.setError(e2);
                    return;
                }
        }
    }
}
