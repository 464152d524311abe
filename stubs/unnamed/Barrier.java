// Stand-in for a barrier command of CameraX pipe internals (flattened): its result.
package unnamed;

public class Barrier implements QueuedCommand {
    public SuspendResultImpl result;
}
