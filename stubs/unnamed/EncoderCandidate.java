// Stand-in for CameraX's encoder config (flattened name): a codec and the mime type it encodes.
package unnamed;

import android.media.MediaCodecInfo;

public class EncoderCandidate {
    public final MediaCodecInfo codecInfo;
    public final String mimeType;

    public EncoderCandidate(MediaCodecInfo codecInfo, String mimeType) {
        this.codecInfo = codecInfo;
        this.mimeType = mimeType;
    }
}
