// Stand-in for CameraX's CameraX runtime (camera-core internals, flattened): its config, init state and futures.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Future;

public class CameraRuntime {
    public final CameraConfigHolder config = new CameraConfigHolder();
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int initState;
    public Object initFuture;
    public FutureResult shutdownFuture;

    public static void cancelPending(Object future) {
        if (future instanceof Future) {
            ((Future) future).cancel(true);
        }
    }
}
