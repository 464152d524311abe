// Stand-in for CameraX's surface request sink (offers a surface)
package unnamed;

public class SurfaceRequestSink {
  public Object surface;

  public boolean offer(Object surface) {
    this.surface = surface;
    return true;
  }
}
