// Stand-in for CameraX's ProcessingRequest (an id)
package unnamed;

public class TrackedRequest {
  public final int id;

  public TrackedRequest(int id) {
    this.id = id;
  }
}
