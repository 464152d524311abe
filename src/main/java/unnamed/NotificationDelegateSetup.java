/*
 * Runnable that records proxy notification setup in preferences and then sets or clears the app's
 * notification delegate, always completing the given TaskCompleter with null when it finishes.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

public final class NotificationDelegateSetup implements Runnable {
    public final Context context;
    public final boolean proxyEnabled;
    public final TaskCompleter completer;

    public NotificationDelegateSetup(Context context, boolean proxyEnabled, TaskCompleter completer) {
        this.context = context;
        this.proxyEnabled = proxyEnabled;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Context context = this.context;
        TaskCompleter completer = this.completer;
        try {
            // only the app's own process may change its notification delegate
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                Log.e("FirebaseMessaging",
                        "error configuring notification delegate for package " + context.getPackageName());
                return;
            }
            SharedPreferences.Editor editor = MessagingPreferences.get(context).edit();
            // The flag is saved before touching NotificationManager, so it is stored even if the
            // delegate call throws.
            editor.putBoolean("proxy_notification_initialized", true);
            editor.apply();
            NotificationManager systemService = context.getSystemService(NotificationManager.class);
            if (this.proxyEnabled) {
                NotificationDelegateHelper.setProxyDelegate(systemService);
            } else if ("com.google.android.gms".equals(systemService.getNotificationDelegate())) {
                NotificationDelegateHelper.clearDelegate(systemService);
            }
        } finally {
            // Runs on every path, including the uid mismatch return and thrown exceptions, so
            // waiters are released.
            completer.setResult(null);
        }
    }
}
