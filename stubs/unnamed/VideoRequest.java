// Stand-in for CameraX's video capabilities request (flattened name): the mime type and the camera's capabilities.
package unnamed;

public class VideoRequest {
    public final String mimeType;
    public final CameraCharacteristicsView capabilities;

    public VideoRequest(String mimeType, CameraCharacteristicsView capabilities) {
        this.mimeType = mimeType;
        this.capabilities = capabilities;
    }
}
