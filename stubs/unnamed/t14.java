// Stand-in for the hot-updater RN library's updater (not served; flattened name): its lock p, pending bundle k, storage, and the process restart j.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class t14 {
    public final Object p = new Object();
    public Object k;
    public final fk0 storage;

    public t14(fk0 storage) {
        this.storage = storage;
    }

    /** Starts the app's launch activity in a fresh task; false when the package has none. */
    public static boolean j(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        return true;
    }
}
