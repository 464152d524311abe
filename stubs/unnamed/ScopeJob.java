// Stand-in for kotlinx-coroutines' JobImpl (flattened name): the job a scope gets when its context has none; active until cancelled.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stays active until cancelWith, then runs each waiting cancel handler once with the cause and
 * cancels any child jobs.
 */
public final class ScopeJob implements CoroutineJob {
    private final List<Subscription> children = new ArrayList<>();
    private final List<Function1> cancelHandlers = new ArrayList<>();
    private CancellationException cause;

    @Override
    public EventKey getKey() {
        return MarkdownContactsHelper.kindFive;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public Identifiable get(ContextKey key) {
        return key == getKey() ? this : null;
    }

    @Override
    public ContinuationFrame minusKey(ContextKey key) {
        return key == getKey() ? EmptyContext.INSTANCE : this;
    }

    @Override
    public ContinuationFrame plus(ContinuationFrame context) {
        return context == EmptyContext.INSTANCE ? this : new CombinedFrame(context, this);
    }

    @Override
    public synchronized Disposable invokeOnCancel(Function1 handler) {
        if (cause != null) {
            handler.invoke(cause);
        } else {
            cancelHandlers.add(handler);
        }
        // Disposing this handle does nothing here, so the handler stays registered, unlike
        // kotlinx-coroutines, where disposing removes it.
        return new Disposable() {};
    }

    /** Completion comes only with cancellation, so the handler runs then. */
    @Override
    public Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, DelegatingFunction handler) {
        return invokeOnCancel(handler);
    }

    @Override
    public ObjectSet getStateLock() {
        throw new UnsupportedOperationException("ScopeJob has no state lock");
    }

    /** Unit once cancelled; an active job would never let the caller resume. */
    @Override
    public Object join(ContinuationBase continuation) {
        if (cause != null) return Unit.INSTANCE;
        // Throws for an active job, unlike kotlinx-coroutines, where join suspends until the job
        // completes.
        throw new UnsupportedOperationException("joining an active ScopeJob");
    }

    @Override
    public synchronized boolean isActive() {
        return cause == null;
    }

    @Override
    public void cancelWith(CancellationException cancellationException) {
        List<Function1> handlers;
        synchronized (this) {
            if (cause != null) return;
            cause = cancellationException != null ? cancellationException : new CancellationException("Job was cancelled");
            handlers = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
        }
        cancelChildren();
        for (Function1 handler : handlers) handler.invoke(cause);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cause != null;
    }

    @Override
    public synchronized ChildHandle attachChild(Subscription child) {
        children.add(child);
        return new ChildHandle() {};
    }

    /** Cancels the attached children that are jobs; the job itself stays as it is. */
    public void cancelChildren() {
        List<Subscription> current;
        synchronized (this) {
            current = new ArrayList<>(children);
        }
        for (Subscription child : current) {
            if (child instanceof CoroutineJob) ((CoroutineJob) child).cancelWith(null);
        }
    }

    @Override
    public boolean start() {
        return false;
    }

    @Override
    public synchronized CancellationException getCancellationCause() {
        return cause;
    }
}
