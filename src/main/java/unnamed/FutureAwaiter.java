/*
 * Turns a ListenableFuture into a suspending call. A finished future is read at once. A pending
 * one suspends on a cancellable continuation that a listener resumes, and the continuation also
 * registers a cancellation handler built from the worker and the future.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {

    public static final String TAG = Logger4.tagWithPrefix("WorkerWrapper");

    // Returns the future's value directly when it is already done, otherwise suspends until it completes.
    public static final Object await(ListenableFuture listenableFuture, ManagedWorker worker, SuspendLambdaBase suspendLambdaBase) {
        try {
            if (listenableFuture.isDone()) {
                // get() on a finished future does not block but can still throw
                // InterruptedException, so the loop retries and then restores the interrupt flag
                // so the interruption is not lost.
                boolean interrupted = false;
                while (true) {
                    try {
                        Object obj = listenableFuture.get();
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return obj;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    } catch (Throwable th) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw th;
                    }
                }
            }
        } catch (ExecutionException e) {
            // The cause is thrown unwrapped, so callers see the future's own failure rather than
            // ExecutionException.
            throw rethrow(e.getCause());
        }
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, ContinuationHelper.intercepted(suspendLambdaBase));
        cancellableContinuation.initCancellability();
        // DirectExecutor runs the listener on whichever thread completes the future.
        listenableFuture.addListener(new FutureListenerAdapter(listenableFuture, cancellableContinuation, 0), DirectExecutor.INSTANCE);
        cancellableContinuation.invokeOnCancellation(new ViewTreeOwnersListener(worker, 15, listenableFuture));
        return cancellableContinuation.getResult();
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
