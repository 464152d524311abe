// Stand-in for CameraX's quality profiles (flattened name): for each mode, the profiles by mime type.
package unnamed;

import java.util.LinkedHashMap;

public class QualityProfiles {
    public final LinkedHashMap profilesByMode = new LinkedHashMap();
}
