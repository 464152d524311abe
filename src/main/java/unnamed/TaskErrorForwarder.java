/*
 * Completion listener that passes a task's exception to taskSource.c when task.j() is false.
 */
package unnamed;

public final class TaskErrorForwarder implements dj6
{
    public final hb9 taskSource;
    
    public TaskErrorForwarder(final hb9 taskSource) {
        this.taskSource = taskSource;
    }
    
    @Override
    public void onComplete(final db9 task) {
        if (!task.j()) {
            final Exception exception = task.f();
            // Throws NullPointerException here if the exception is null.
            exception.getClass();
            this.taskSource.c(exception);
        }
    }
}
