// Stand-in for CameraX PreviewView internals (camera-view): the surface-view implementation of the preview
package unnamed;

public class SurfaceViewRunner extends PreviewImplementation {
  public final CameraPreviewView view;
  public final PreviewStreamState streamState;

  public SurfaceViewRunner(CameraPreviewView view, PreviewStreamState streamState) {
    this.view = view;
    this.streamState = streamState;
  }
}
