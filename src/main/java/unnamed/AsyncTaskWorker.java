/*
 * Runs a WorkerCallable as a FutureTask and, once it finishes, reports the outcome to the
 * ContinuationHost given at construction, unless that host's taskInvoked flag is already set.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link FutureTask} that informs a {@link ContinuationHost} when the task has finished executing.
 */
public final class AsyncTaskWorker extends FutureTask {
    public final ContinuationHost task;

    public AsyncTaskWorker(final ContinuationHost task, final WorkerCallable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    public final void done() {
        final ContinuationHost host = this.task;
        final AtomicBoolean invoked = host.taskInvoked;

        try {
            // done() runs only after the task has completed, so get() returns or throws at once
            // instead of blocking.
            final Object result = get();
            if (!invoked.get()) {
                host.postResult(result);
            }
        } catch (final InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (final ExecutionException e) {
            // Failures thrown by the callable arrive wrapped in ExecutionException; the original
            // cause is what gets rethrown, with the message naming doInBackground().
            ErrorReporter.throwWrapped(
                    "An error occurred while executing doInBackground()", e.getCause());
        } catch (final CancellationException e) {
            // A cancelled task still posts, with null as the result, as long as taskInvoked is
            // unset.
            if (!invoked.get()) {
                host.postResult(null);
            }
        } catch (final Throwable e) {
            ErrorReporter.throwWrapped(
                    "An error occurred while executing doInBackground()", e);
        }
    }
}
