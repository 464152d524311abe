/*
 * Concrete task that passes its owner and name to TaskBase.
 */
package unnamed;

public final class ChildTask extends TaskBase {

    public ChildTask(TaskOwner owner, String name) {
        super(owner, name);
    }
}
