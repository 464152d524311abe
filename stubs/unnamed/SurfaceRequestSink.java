// Stand-in for CameraX's surface request sink (offers a surface)
package unnamed;

public class SurfaceRequestSink {
  public Object surface;

  public boolean offer(Object surface) {
    this.surface = surface;
    return true;
  }

  /** The surface request last submitted, waiting for a surface. */
  public PendingSurfaceRequest pendingRequest;

  public void submit(PendingSurfaceRequest request) {
    this.pendingRequest = request;
  }
}
