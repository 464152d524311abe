// Stand-in for CameraX (camera-core/camera-video) internals: DownloadProgress.
package unnamed;

public class DownloadProgress {
    public DiffDetails details;
    public double progress;
}
