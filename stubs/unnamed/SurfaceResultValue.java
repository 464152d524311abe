// Stand-in for CameraX's SurfaceRequest.Result (its result code)
package unnamed;

public class SurfaceResultValue {
  public int code;
}
