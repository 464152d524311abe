// Stand-in for CameraX's config (camera-core internals, flattened): its executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CameraConfigHolder {
    public Executor executor = Executors.newSingleThreadExecutor();
}
