// Stand-in for CameraX's ProcessingRequest (an id)
package unnamed;

public class TrackedRequest {
  public final int id;

  /** Set once the request has released what it held (Glide's Request.clear, which shares this name). */
  public boolean cleared;

  public TrackedRequest(int id) {
    this.id = id;
  }

  public void clear() {
    cleared = true;
  }
}
