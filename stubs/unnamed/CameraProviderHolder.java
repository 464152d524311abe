// Stand-in for CameraX's ProcessCameraProvider internals (camera-lifecycle, flattened): its runtime and shutdown state.
package unnamed;

import android.content.Context;
import java.util.HashMap;
import java.util.HashSet;

public class CameraProviderHolder {
    public final Object lock = new Object();
    public Object cameraRuntime;
    public Object pendingInit;
    public Object shutdown;
    public Object cameraInfos = new HashMap<>();
    public Object boundCameras = new HashSet<>();
    public Context context;

    public void setContext(Context context, Object config) {
        this.context = context;
    }
}
