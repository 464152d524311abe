// Stand-in for two flattened results that share this name: a finished download (bytes, task id, total) and an HTTP response (status, body).
package unnamed;

public final class DownloadResult {
    public final long bytesDownloaded;
    public final Object taskId;
    public final long totalBytes;
    public final int status;
    public final String body;

    public DownloadResult(long bytesDownloaded, Object taskId, long totalBytes) {
        this.bytesDownloaded = bytesDownloaded;
        this.taskId = taskId;
        this.totalBytes = totalBytes;
        this.status = 0;
        this.body = null;
    }

    public DownloadResult(int status, String body) {
        this.bytesDownloaded = 0L;
        this.taskId = null;
        this.totalBytes = 0L;
        this.status = status;
        this.body = body;
    }
}
