// Stand-in for Play app-update's AppUpdateInfo under a flattened name: the update's availability, install status and priority, the intent that starts each update type, and whether a flow was started from it.
package unnamed;

import android.app.PendingIntent;

public class PendingUpdate {
    public boolean launched;
    private final int updateAvailability;
    private final int installStatus;
    private final int updatePriority;
    private final PendingIntent immediateIntent;
    private final PendingIntent flexibleIntent;

    public PendingUpdate(int updateAvailability, int installStatus, int updatePriority, PendingIntent immediateIntent, PendingIntent flexibleIntent) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.updatePriority = updatePriority;
        this.immediateIntent = immediateIntent;
        this.flexibleIntent = flexibleIntent;
    }

    public int getUpdateAvailability() {
        return updateAvailability;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    public int getUpdatePriority() {
        return updatePriority;
    }

    /** Whether the update can run as type (1 immediate, 0 flexible): an intent for that type is offered. */
    public boolean isUpdateTypeAllowed(int type) {
        return getPendingIntent(new UpdateOptions(type, false)) != null;
    }

    /** The intent for the options' update type (1 immediate, 0 flexible); null when that type is not offered. */
    public PendingIntent getPendingIntent(UpdateOptions options) {
        return options.appUpdateType == 1 ? immediateIntent : flexibleIntent;
    }
}
