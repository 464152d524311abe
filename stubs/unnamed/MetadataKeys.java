// Stand-in for CameraX recorder's metadata key registry (flattened name).
package unnamed;

import java.util.HashMap;

public final class MetadataKeys {
    public static final HashMap registry = new HashMap();

    private MetadataKeys() {
    }
}
