// Stand-in for Play services' Task implementation (play-services-tasks internals, flattened): set once with a result or an exception.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CompletableTask extends AwaitableTask {
    private final Object lock = new Object();
    private final List<Runnable> listeners = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            // Unlike Play services, which throws RuntimeExecutionException here and rejects an
            // unfinished task, this wraps in IllegalStateException and returns result early.
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    @Override
    void finish(Object value, Exception e) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    /**
     * Every listener kind fires on any completion, unlike Play services, which fires each only on
     * success, failure or cancel.
     */
    private AwaitableTask addListener(Executor executor, Object listener) {
        Runnable notify = () -> executor.execute(() -> {
            if (listener instanceof AwaitListener) {
                ((AwaitListener) listener).onComplete();
            }
        });
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                listeners.add(notify);
            }
        }
        if (now) {
            notify.run();
        }
        return this;
    }

    @Override
    public AwaitableTask addOnSuccessListener(Executor executor, Object listener) {
        return addListener(executor, listener);
    }

    @Override
    public AwaitableTask addOnFailureListener(Executor executor, Object listener) {
        return addListener(executor, listener);
    }

    @Override
    public AwaitableTask addOnCanceledListener(Executor executor, Object listener) {
        return addListener(executor, listener);
    }
}
