/*
 * Presents any ListenableFuture through one concrete type by holding a delegate future. The
 * delegate comes either from a supplied future or, in the no-argument constructor, from
 * CallbackToFutureAdapter driven by an AbstractResolver that receives this instance. wrap avoids
 * double wrapping, so wrapping twice returns the same object.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Delegating future implementation - wraps another ListenableFuture and delegates all operations
public class DelegatingFuture implements ListenableFuture {

    /**
     * No constructor here assigns it, so it starts as null.
     */
    public Completer fallback;
    public final ListenableFuture delegate;

    // Returns the future itself when it already is a DelegatingFuture, otherwise wraps it
    public static DelegatingFuture wrap(ListenableFuture future) {
        if (future instanceof DelegatingFuture) {
            return (DelegatingFuture) future;
        } else {
            return new DelegatingFuture(future);
        }
    }

    public DelegatingFuture() {
        // getFuture calls the resolver at once, before delegate is assigned, so anything the
        // resolver does with this object sees delegate still null.
        AbstractResolver resolver = new AbstractResolver(26, this);
        ListenableFuture future = CallbackToFutureAdapter.getFuture(resolver);
        this.delegate = future;
    }

    public DelegatingFuture(ListenableFuture delegate) {
        super();
        // Throws NullPointerException at once for a null delegate instead of on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
