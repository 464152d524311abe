// Stand-in for CameraX's VideoEncoderInfo (flattened name): which sizes the encoder takes.
package unnamed;

import android.media.MediaCodecInfo;

public class VideoEncoderDetails {
    public final MediaCodecInfo.VideoCapabilities capabilities;

    public VideoEncoderDetails(MediaCodecInfo.VideoCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    public boolean supportsSize(int width, int height) {
        return capabilities != null && capabilities.isSizeSupported(width, height);
    }
}
