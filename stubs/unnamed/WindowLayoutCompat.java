// Stand-in for androidx.window's sidecar compat (flattened name): the activities registered for layout changes by window token.
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WindowLayoutCompat implements WindowLayoutSource {
    /** The registered activities' window tokens. */
    public final Map<Activity, IBinder> tokens = new ConcurrentHashMap<>();
    /** The listener told of layout changes. */
    public Object listener;

    public void setListener(Object listener) {
        this.listener = listener;
    }

    public void register(IBinder windowToken, Activity activity) {
        tokens.put(activity, windowToken);
    }

    public void unregister(Activity activity) {
        tokens.remove(activity);
    }
}
