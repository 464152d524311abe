// Stand-in for a kotlinx-coroutines CompletableDeferred (flattened name): completed once with a value or an error.
package unnamed;

public class CameraOptions implements CompletionTarget {
    private boolean completed;
    private Object value;
    private Throwable error;

    public synchronized boolean onSuccess(Object value) {
        if (completed) return false;
        completed = true;
        this.value = value;
        return true;
    }

    public synchronized boolean onError(Throwable error) {
        if (completed) return false;
        completed = true;
        this.error = error;
        return true;
    }

    /** The value it completed with; throws its error, or when it is not complete. */
    public synchronized Object getCompletedValue() {
        if (!completed) throw new IllegalStateException("This job has not completed yet");
        if (error != null) throw new IllegalStateException(error);
        return value;
    }
}
