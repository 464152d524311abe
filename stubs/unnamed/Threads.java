// Stand-in for a thread helper (library internals, flattened).
package unnamed;

import android.os.Looper;

public final class Threads {
    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
