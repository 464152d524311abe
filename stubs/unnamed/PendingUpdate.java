// Stand-in for Play app-update's AppUpdateInfo under a flattened name: the intent that starts each update type, and whether a flow was started from it.
package unnamed;

import android.app.PendingIntent;

public class PendingUpdate {
    public boolean launched;
    private final PendingIntent immediateIntent;
    private final PendingIntent flexibleIntent;

    public PendingUpdate(PendingIntent immediateIntent, PendingIntent flexibleIntent) {
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
    }

    /** The intent for the options' update type (1 immediate, 0 flexible); null when that type is not offered. */
    public PendingIntent getPendingIntent(UpdateOptions options) {
        return options.appUpdateType == 1 ? immediateIntent : flexibleIntent;
    }
}
