// Stand-in for CameraX's quality table (flattened name): the profiles of each quality, by mode and mime type.
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class QualityTable {
    public static final String tag = "QualityTable";
    public static final Lazy byQuality = LazyKt.lazy(LinkedHashMap::new);

    private QualityTable() {
    }
}
