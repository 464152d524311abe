/*
 * Factory holding a TaskManagerModule and a which code. invoke passes the module to one of two
 * static methods of TaskManagerModule, the first for code 0 and the second for any other code, and
 * returns its result.
 */
package unnamed;

import expo.modules.taskmanager.TaskManagerModule;

public final class TaskManagerCallable implements Factory {
    public final int which;
    public final TaskManagerModule module;

    public TaskManagerCallable(TaskManagerModule taskManagerModule, int which) {
        this.which = which;
        this.module = taskManagerModule;
    }

    @Override
    public final Object invoke() {
        int which = this.which;
        TaskManagerModule taskManagerModule = this.module;
        switch (which) {
            case 0:
                return TaskManagerModule.a(taskManagerModule);
            default:
                return TaskManagerModule.b(taskManagerModule);
        }
    }
}
