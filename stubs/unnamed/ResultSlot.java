// Stand-in for CameraX's pending capture result (the request it belongs to)
package unnamed;

public class ResultSlot {
  public Object request;
}
