/*
 * Single-assignment future guarded by one lock. set or cancel completes it exactly once, wakes
 * threads waiting on the lock, then runs and clears the queued listeners; later completions return
 * false. Listener registration reads done under the lock and either queues an ExecutorListener or
 * dispatches at once. In both cases it returns the task of a fresh CompletionSource, which the
 * listener path completes. The shared instances start completed with null, true, false or
 * cancellation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

import kotlin.Unit;

public final class SettableFuture {

    public static final SettableFuture COMPLETED_NULL = new SettableFuture(null);
    public static final SettableFuture COMPLETED_TRUE = new SettableFuture(Boolean.TRUE);
    public static final SettableFuture COMPLETED_FALSE = new SettableFuture(Boolean.FALSE);
    public static final SettableFuture CANCELLED = new SettableFuture(0);

    /**
     * Every state field is read and written under this monitor, which is also the one notified on
     * completion.
     */
    public final Object lock = new Object();
    public boolean done;
    public boolean cancelled;
    public Object value;
    public Exception exception;
    public final ArrayList listeners = new ArrayList();

    public SettableFuture(Boolean value) {
        set(value);
    }

    public final SettableFuture addListener(ReactHostAction reactHostAction, Executor executor) {
        executor.getClass();
        CompletionSource future = new CompletionSource(9);
        boolean isDone;
        synchronized (lock) {
            synchronized (lock) {
                isDone = done;
            }
            if (!isDone) {
                listeners.add(new ExecutorListener(future, reactHostAction, executor, 1));
            }
        }
        // An already-completed future dispatches outside the lock, so the action never runs while
        // the lock is held.
        if (isDone) {
            try {
                executor.execute(new CompletionRunnable(reactHostAction, this, future, 1));
            } catch (Exception ex) {
                // If the executor rejects the task, the returned future is completed with the
                // wrapped exception instead of throwing to the caller.
                future.complete(new UnexpectedCallException(ex));
            }
        }
        return (SettableFuture) future.task;
    }

    public final SettableFuture addDirectListener(ReactHostAction reactHostAction, Executor executor) {
        executor.getClass();
        CompletionSource future = new CompletionSource(9);
        boolean isDone;
        synchronized (lock) {
            synchronized (lock) {
                isDone = done;
            }
            if (!isDone) {
                listeners.add(new ExecutorListener(future, reactHostAction, executor, 0));
            }
        }
        if (isDone) {
            CalendarContactsBridge.executeOn(future, reactHostAction, this, executor);
        }
        return (SettableFuture) future.task;
    }

    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public final Object getValue() {
        synchronized (lock) {
            return value;
        }
    }

    public final boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    public final boolean hasException() {
        synchronized (lock) {
            return getException() != null;
        }
    }

    public final SettableFuture transform(ReactHostAction reactHostAction, Executor executor) {
        executor.getClass();
        // Wraps the action in a ContinuationAdapter and registers it through the direct-listener
        // path.
        return addDirectListener(new ContinuationAdapter(0, reactHostAction), executor);
    }

    /**
     * Called only from set and cancel with the lock held. A listener exception propagates as is,
     * or wrapped in RuntimeException when checked, which skips the remaining listeners and the
     * clear.
     */
    public final void notifyListeners() {
        synchronized (lock) {
            Iterator listenerIterator = listeners.iterator();
            while (listenerIterator.hasNext()) {
                ReactHostAction listener = (ReactHostAction) listenerIterator.next();
                try {
                    Unit result = (Unit) listener.apply(this);
                } catch (RuntimeException ex) {
                    throw ex;
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
            listeners.clear();
        }
    }

    /**
     * Leaves value null; a second cancel, or a cancel after set, changes nothing and returns
     * false.
     */
    public final boolean cancel() {
        synchronized (lock) {
            if (!done) {
                boolean booleanValue = true;
                done = true;
                cancelled = booleanValue;
                lock.notifyAll();
                notifyListeners();
                return booleanValue;
            } else {
                return false;
            }
        }
    }

    /**
     * Null is a legal value, so completion is tracked by done rather than by value.
     */
    public final boolean set(Object obj) {
        synchronized (lock) {
            if (!done) {
                done = true;
                value = obj;
                lock.notifyAll();
                notifyListeners();
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Starts pending; only set or cancel completes it.
     */
    public SettableFuture() {}

    // Creates an already cancelled future; the argument is not used.
    public SettableFuture(int ignored) {
        cancel();
    }
}
