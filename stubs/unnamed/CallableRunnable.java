// Stand-in for Play services Tasks' call runnable (play-services-tasks internals, flattened): runs the callable into the task.
package unnamed;

import java.util.concurrent.Callable;

public class CallableRunnable implements Runnable {
    public final CompletableTask task;
    public final int kind;
    public final Callable callable;

    public CallableRunnable(CompletableTask task, int kind, Callable callable) {
        this.task = task;
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
