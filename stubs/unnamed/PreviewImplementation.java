// Stand-in for CameraX PreviewView internals (camera-view): the preview implementation a surface request goes to.
package unnamed;

public abstract class PreviewImplementation {
    public SurfaceRequestInfo pendingRequest;
    public Runnable onSurfaceNotInUse;

    /** Takes the surface request; onSurfaceNotInUse runs once the implementation stops using the surface. */
    public void process(SurfaceRequestInfo request, Runnable onSurfaceNotInUse) {
        this.pendingRequest = request;
        this.onSurfaceNotInUse = onSurfaceNotInUse;
    }
}
