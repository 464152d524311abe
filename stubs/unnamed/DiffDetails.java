// Stand-in for CameraX (camera-core/camera-video) internals: DiffDetails.
package unnamed;

public class DiffDetails {
    public int completedFilesCount;
    public Object files;
    public int totalFilesCount;
}
