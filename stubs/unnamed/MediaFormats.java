// Stand-in for CameraX recorder's MediaFormat helpers (flattened name).
package unnamed;

import android.media.MediaFormat;

public final class MediaFormats {
    private MediaFormats() {
    }

    /** The float under key, or fallback when the format lacks it. */
    public static float getFloat(MediaFormat format, String key, float fallback) {
        return format.containsKey(key) ? format.getFloat(key) : fallback;
    }

    public static TrackFormat toTrackFormat(MediaFormat format) {
        return new TrackFormat(format.getString(MediaFormat.KEY_MIME), format);
    }
}
