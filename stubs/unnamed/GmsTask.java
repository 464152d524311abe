// Stand-in for Play services' Task (com.google.android.gms.tasks.Task, flattened): a result that completes once.
package unnamed;

import java.util.concurrent.Executor;

public class GmsTask {
    private boolean complete;
    private Object result;
    private Exception exception;

    public static GmsTask forResult(Object result) {
        GmsTask task = new GmsTask();
        task.complete = true;
        task.result = result;
        return task;
    }

    public static GmsTask forException(Exception exception) {
        GmsTask task = new GmsTask();
        task.complete = true;
        task.exception = exception;
        return task;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** The task of {@code continuation} applied to this task's result; a failure passes through. */
    public GmsTask onSuccessTask(Executor executor, TaskContinuation continuation) {
        if (!isSuccessful()) {
            return this;
        }
        Object next = continuation.then(result);
        return next instanceof GmsTask ? (GmsTask) next : forResult(next);
    }
}
