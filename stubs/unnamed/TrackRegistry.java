// Stand-in for CameraX recorder's track list (flattened name).
package unnamed;

import java.util.ArrayList;

public class TrackRegistry {
    public final ArrayList tracks = new ArrayList();
}
