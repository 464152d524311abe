// Stand-in for CameraX's Futures helpers (transformAsync, addCallback)
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class SizeConverter {
  private SizeConverter() {}

  /** The input future; the transform is not applied here. */
  public static ListenableFuture transformAsync(ListenableFuture input, Object function, Executor executor) {
    return input;
  }

  public static void addCallback(ListenableFuture future, Object callback, Executor executor) {}
}
