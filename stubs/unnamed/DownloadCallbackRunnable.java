// Stand-in for the background downloader's completion callback post (com.eko RN library, not served).
package unnamed;

public class DownloadCallbackRunnable implements Runnable {
    public final int kind;
    public final long downloadId;
    public final DownloadListener listener;

    public DownloadCallbackRunnable(int kind, long downloadId, DownloadListener listener) {
        this.kind = kind;
        this.downloadId = downloadId;
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
