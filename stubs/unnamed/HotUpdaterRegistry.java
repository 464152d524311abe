// Stand-in for the hot-updater library's instance registry (com.hotupdater, not served): one updater per process.
package unnamed;

import android.content.Context;

public class HotUpdaterRegistry {
    private HotUpdaterImpl instance;

    public synchronized void register(HotUpdaterImpl updater) {
        instance = updater;
    }

    /** The updater registered for this process; it fails when none was registered. */
    public synchronized HotUpdaterImpl obtain(Context context) {
        if (instance == null) {
            throw new IllegalStateException("HotUpdater is not initialized");
        }
        return instance;
    }
}
