// Stand-in for a task's state holder (library internals, flattened).
package unnamed;

public class TaskState {
    public int state;
}
