// Stand-in for a single request command of CameraX pipe internals (flattened): its stream id and result.
package unnamed;

public class SingleRequest implements QueuedCommand {
    public String id;
    public SuspendResultImpl result;
}
