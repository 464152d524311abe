// Stand-in for CameraX PreviewView internals (camera-view): the surface-view implementation of the preview
package unnamed;

public class SurfaceViewRunner extends PreviewImplementation {
  public final CameraPreviewView view;
  public final PreviewStreamState streamState;

  public SurfaceViewRunner(CameraPreviewView view, PreviewStreamState streamState) {
    this.view = view;
    this.streamState = streamState;
  }

  @Override
  public WorkRequestBuilder getThis() {
    return this;
  }

  /** A preview implementation is no work request builder: it has no worker to build a request for. */
  @Override
  public WorkRequest build() {
    throw new UnsupportedOperationException("A preview implementation builds no work request");
  }
}
