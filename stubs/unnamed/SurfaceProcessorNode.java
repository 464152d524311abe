// Stand-in for CameraX's SurfaceEdge as DualSurfaceProcessorNode links it
package unnamed;

import android.util.Size;

public class SurfaceProcessorNode {
  public final StreamConfig config = new StreamConfig();
  public boolean enabled = true;
  public boolean linked;
  public ProcessorNode next;

  /** The stream's size. */
  public static final class StreamConfig {
    public Size size;
  }

  public void prepare() {}
}
