// Stand-in for androidx.work's WorkSpec (work-runtime internals, flattened): the worker class and its constraints.
package unnamed;

public class JobInfo2 {
    public static final class Constraints {
        public boolean requiresDeviceIdle;
    }

    public final String id = java.util.UUID.randomUUID().toString();
    /** The id under its R8 name. */
    public final String a = id;
    /** The work's generation: how many times the work was updated. */
    public int t;
    public final String workerClassName;
    public final Constraints constraints = new Constraints();
    /** What the work's constraint trackers are made from. */
    public ProfileArguments context;

    /** Input, constraints, delay and expedited flag set through the builder. */
    public WorkRequestBuilder.Spec spec;

    public JobInfo2(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
