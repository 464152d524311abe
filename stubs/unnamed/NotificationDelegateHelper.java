// Stand-in for Firebase Messaging's notification-delegate helper (flattened): sets or clears the app's notification delegate.
package unnamed;

import android.app.NotificationManager;

public final class NotificationDelegateHelper {
    private NotificationDelegateHelper() {
    }

    public static void setProxyDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}
