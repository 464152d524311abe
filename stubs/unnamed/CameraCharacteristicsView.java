// Stand-in for CameraX's camera info (flattened name): the dynamic-range modes and the output sizes of a format.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CameraCharacteristicsView {
    public final Set modes = new LinkedHashSet();
    public final Map<Integer, List> sizesByFormat = new HashMap<>();

    public Set supportedModes() {
        return modes;
    }

    public List outputSizes(int format) {
        List sizes = sizesByFormat.get(format);
        return sizes != null ? sizes : new ArrayList();
    }
}
