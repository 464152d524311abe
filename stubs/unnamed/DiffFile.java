// Stand-in for CameraX (camera-core/camera-video) internals: DiffFile.
package unnamed;

public class DiffFile {
    public java.lang.String downloadPath;
    public Long downloadedBytes;
    public int order;
    public java.lang.String path;
    public double progress;
    public java.lang.String status;
    public Long totalBytes;
}
