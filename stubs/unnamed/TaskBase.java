// Stand-in for an outside library's task base (flattened): keeps the owner and name its subclass passes up.
package unnamed;

public class TaskBase {
    public final TaskOwner owner;
    public final String name;

    public TaskBase(TaskOwner owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
