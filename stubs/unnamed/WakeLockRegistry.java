// Stand-in for WorkManager's internal wake-lock registry (flattened name): the tag of each created wake lock, guarded by lock.
package unnamed;

import android.os.PowerManager;

import java.util.Map;
import java.util.WeakHashMap;

public final class WakeLockRegistry {
    public static final Object lock = new Object();
    public static final Map<PowerManager.WakeLock, String> tags = new WeakHashMap<>();

    private WakeLockRegistry() {}
}
