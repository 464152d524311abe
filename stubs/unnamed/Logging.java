// Stand-in for CameraX's Logger (flattened name): whether debug logs of a tag are shown.
package unnamed;

import android.util.Log;

public final class Logging {
    private Logging() {}

    public static boolean isDebugLoggable(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
