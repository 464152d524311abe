// Stand-in for CameraX recorder's track format (flattened name): the mime type and the format.
package unnamed;

import android.media.MediaFormat;

public class TrackFormat {
    public final String mimeType;
    public final MediaFormat format;

    public TrackFormat(String mimeType, MediaFormat format) {
        this.mimeType = mimeType;
        this.format = format;
    }
}
