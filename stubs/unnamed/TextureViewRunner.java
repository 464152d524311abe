// Stand-in for CameraX PreviewView internals (camera-view): the texture-view implementation of the preview
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class TextureViewRunner extends PreviewImplementation {
  public final CameraPreviewView view;
  public final PreviewStreamState streamState;
  public boolean isReady;
  public AtomicReference pendingSurface = new AtomicReference();

  public TextureViewRunner(CameraPreviewView view, PreviewStreamState streamState) {
    this.view = view;
    this.streamState = streamState;
  }
}
