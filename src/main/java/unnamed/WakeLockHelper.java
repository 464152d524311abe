/*
 * Creates partial wake locks whose tags carry a WorkManager prefix, and records each lock's tag in
 * a shared registry.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLockHelper {
    public static final String TAG = WorkLogger.tagWithPrefix("WakeLocks");

    public static final PowerManager.WakeLock createWakeLock(Context context, String str) {
        Object systemService = context.getApplicationContext().getSystemService("power");
        PowerManager powerManager = (PowerManager) systemService;
        String tag = "WorkManager: ".concat(str);
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. newWakeLock returns the lock unacquired, and
        // this method does not acquire it.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, tag);
        // The put into the shared tags map is synchronized on WakeLockRegistry.lock.
        synchronized (WakeLockRegistry.lock) {
            WakeLockRegistry.tags.put(wakeLock, tag);
        }
        return wakeLock;
    }
}
