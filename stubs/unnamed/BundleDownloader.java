// Stand-in for hot-updater's bundle downloader (RN library, not served): per-file download status and progress reports.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public class BundleDownloader {
    /** Sets the status and byte counts of the entry (a map with "name") named by name. */
    public static void updateFileStatus(ArrayList entries, String name, String status, long current, String file, long total, Object detail) {
        for (Object entry : entries) {
            Map map = (Map) entry;
            if (name.equals(map.get("name"))) {
                map.put("status", status);
                map.put("file", file);
                map.put("current", current);
                map.put("total", total);
                map.put("detail", detail);
            }
        }
    }

    /** Reports the phase, the entries and the progress to the listener. */
    public static void reportProgress(Function1 onProgress, String phase, ArrayList entries, double progress) {
        if (onProgress != null) {
            Map report = new HashMap();
            report.put("phase", phase);
            report.put("files", entries);
            report.put("progress", progress);
            onProgress.invoke(report);
        }
    }
}
