// Stand-in for Play services' internal logger of service calls (flattened name): writes its messages to Android's log.
package unnamed;

import android.util.Log;

public final class ServiceLog {
    public static final ServiceLog logger = new ServiceLog();

    private ServiceLog() {}

    public void log(String message) {
        Log.w("ServiceLog", message);
    }
}
