// Stand-in for Play services' TaskCompletionSource (flattened; built with a cancellation token): the producer side of a task.
package unnamed;

public class TaskCompletionSource {
    public final ViewModelStore task = new ViewModelStore();
    public final Object token;

    public TaskCompletionSource(Object token) {
        this.token = token;
    }

    public TaskCompletionSource() {
        this(null);
    }

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
