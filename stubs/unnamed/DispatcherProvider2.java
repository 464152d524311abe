// Stand-in for CameraX's CameraXExecutors.directExecutor
package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherProvider2 {
  private DispatcherProvider2() {}

  public static Executor executor() {
    return Runnable::run;
  }
}
