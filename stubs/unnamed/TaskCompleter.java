// Stand-in for Play services' task-completion source (flattened): completes a pending task with a result.
package unnamed;

public final class TaskCompleter {
    private boolean complete;
    private Object result;

    public void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("task is already complete");
        }
        this.result = result;
        this.complete = true;
    }
}
