// Stand-in for CameraX internals: a request to run a surface termination task.
package unnamed;

public class TerminationRequest {
    public SurfaceTerminationTask task;
}
