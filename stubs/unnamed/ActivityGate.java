// Stand-in for a library's activity tracker internals (flattened name): a pending action that runs once an accepted, tracked activity is seen.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public class ActivityGate {
    /** Runs before every check. */
    public Factory beforeCheck;
    /** The action waiting for an accepted activity, or null. */
    public Factory pendingAction;
    public final Set activities = new LinkedHashSet();
    public Function1 activityFilter;
    /** Whether release() has run since the action was set. */
    public boolean released;

    public ActivityGate(Factory beforeCheck, Function1 activityFilter) {
        this.beforeCheck = beforeCheck;
        this.activityFilter = activityFilter;
    }

    /** Marks the gate released; callers hold its lock. */
    public void release() {
        released = true;
    }
}
