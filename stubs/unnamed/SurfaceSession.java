// Stand-in for CameraX PreviewView internals (camera-view): the preview's stream state observer for one surface request
package unnamed;

public class SurfaceSession {
  public final Object snapshot;
  public final Object displayInfo;
  public final PreviewImplementation runner;

  public SurfaceSession(Object snapshot, Object displayInfo, PreviewImplementation runner) {
    this.snapshot = snapshot;
    this.displayInfo = displayInfo;
    this.runner = runner;
  }
}
