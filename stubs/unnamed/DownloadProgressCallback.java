// Stand-in for react-native background downloader internals: the receiver of a resumed task's HEAD result.
package unnamed;

import com.facebook.react.bridge.WritableMap;

public class DownloadProgressCallback {
    public final DebugConfig downloader;
    public final long generation;
    public final DownloadTask task;
    public WritableMap headers;
    public long contentLength = -1L;

    public DownloadProgressCallback(DebugConfig downloader, long generation, DownloadTask task) {
        this.downloader = downloader;
        this.generation = generation;
        this.task = task;
    }

    /** Records the response headers and length (-1 when unknown); a known length seeds the task's progress. */
    public void onHeadResult(String id, WritableMap headers, long contentLength) {
        this.headers = headers;
        this.contentLength = contentLength;
        if (contentLength > 0) {
            downloader.tracker.updateProgress(0L, id, contentLength);
        }
    }
}
