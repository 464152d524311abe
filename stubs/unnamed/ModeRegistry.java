// Stand-in for CameraX's dynamic-range registry (flattened name).
package unnamed;

import java.util.LinkedHashMap;

public final class ModeRegistry {
    public static final LinkedHashMap entries = new LinkedHashMap();

    private ModeRegistry() {
    }
}
