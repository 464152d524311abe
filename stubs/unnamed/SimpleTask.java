// Stand-in for a Play-services-style task (flattened): a lock-guarded completion with an error.
package unnamed;

public class SimpleTask {
    public final Object lock = new Object();
    public boolean complete;
    public Exception exception;
    private final java.util.ArrayList<Runnable> completionHandlers = new java.util.ArrayList<>();

    public void addCompletionHandler(Runnable handler) {
        synchronized (lock) {
            completionHandlers.add(handler);
        }
    }

    /** Runs the completion handlers once the task is complete. */
    public void dispatchCompletion() {
        java.util.ArrayList<Runnable> handlers;
        synchronized (lock) {
            handlers = new java.util.ArrayList<>(completionHandlers);
            completionHandlers.clear();
        }
        for (Runnable handler : handlers) {
            handler.run();
        }
    }
}
