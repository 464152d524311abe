// Stand-in for CameraX's TextureViewImplementation (its pending surface request)
package unnamed;

public class TextureViewController {
  public Object pendingRequest;
}
