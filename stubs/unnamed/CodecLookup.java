// Stand-in for CameraX's codec lookup (flattened name): the device's encoder for a mime type.
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecLookup {
    private CodecLookup() {
    }

    /** The first encoder of the device that takes mime. */
    public static MediaCodecInfo forMime(String mime) throws EncoderLookupException {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    return info;
                }
            }
        }
        throw new EncoderLookupException("No encoder for " + mime);
    }
}
