// Stand-in for CameraX's surface release callback (its texture view controller)
package unnamed;

public class SurfaceReleaseCallback {
  public TextureViewController controller;
}
