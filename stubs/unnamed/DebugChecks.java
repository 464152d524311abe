// Stand-in for a debuggable-build check (library internals, flattened): reads the application's FLAG_DEBUGGABLE.
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class DebugChecks {
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
