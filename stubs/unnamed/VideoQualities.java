// Stand-in for CameraX's video qualities (flattened name): the default and all of them, highest first.
package unnamed;

import android.util.Size;
import java.util.Arrays;
import java.util.List;

public final class VideoQualities {
    public static final Quality UHD = new Quality("UHD", Arrays.asList(new Size(3840, 2160)));
    public static final Quality FHD = new Quality("FHD", Arrays.asList(new Size(1920, 1080)));
    public static final Quality HD = new Quality("HD", Arrays.asList(new Size(1280, 720)));
    public static final Quality SD = new Quality("SD", Arrays.asList(new Size(720, 480), new Size(640, 480)));
    public static final Quality defaultQuality = FHD;
    public static final List all = Arrays.asList(UHD, FHD, HD, SD);

    private VideoQualities() {
    }
}
