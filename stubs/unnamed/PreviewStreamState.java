// Stand-in for CameraX PreviewView internals (camera-view): the preview stream state (idle or streaming)
package unnamed;

public class PreviewStreamState {
  public volatile boolean streaming;
}
