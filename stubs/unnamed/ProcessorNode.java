// Stand-in for CameraX's SurfaceOutput provider of a surface edge (its future)
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class ProcessorNode {
  public ListenableFuture future;

  public ListenableFuture getFuture() {
    return future;
  }
}
