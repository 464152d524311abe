// Stand-in for an error-reporting library's process queries: the app's running processes, from the activity manager.
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps each running app process as an entry; the list is empty when the activity manager reports
 * none.
 */
public final class ProcessQueries {
    private ProcessQueries() {}

    public static List<ProcessEntry> entriesFor(Activity activity) {
        List<ProcessEntry> entries = new ArrayList<>();
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                ProcessEntry entry = new ProcessEntry();
                entry.name = process.processName;
                entry.owner = process;
                entries.add(entry);
            }
        }
        return entries;
    }
}
