// Stand-in for androidx.core's ContextCompat.getMainExecutor
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class MainExecutors {
  private MainExecutors() {}

  public static Executor mainExecutor(Context context) {
    Handler handler = new Handler(Looper.getMainLooper());
    // The context is ignored here, while ContextCompat returns the context's own main executor on
    // API 28 and later.
    return handler::post;
  }
}
