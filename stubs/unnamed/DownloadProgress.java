// Stand-in for CameraX (camera-core/camera-video) internals: DownloadProgress; also hot-updater's download progress (share, bytes read, total).
package unnamed;

public class DownloadProgress {
    public DiffDetails details;
    public double progress;
    public long bytesRead;
    public Long totalBytes;

    public DownloadProgress() {
    }

    public DownloadProgress(double progress, long bytesRead, Long totalBytes) {
        this.progress = progress;
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
    }

    public long current;
    public long total;
    public Object detail;
}
