// Stand-in for the background downloader's DownloadManager client (com.eko RN library, not served).
package unnamed;

import android.app.DownloadManager;
import java.util.HashMap;
import java.util.Map;

public class DownloadManagerClient {
    public DownloadManager downloadManager;
    public final Map<Long, ActiveDownload> activeDownloads = new HashMap<>();
    public DownloadListener completionListener;

    public static String describeFailure(int status, int reason) {
        return "Download failed with status " + status + ", reason " + reason;
    }
}
