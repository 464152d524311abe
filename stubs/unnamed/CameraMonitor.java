// Stand-in for a camera library's availability monitor (flattened name): the camera manager it registers with.
package unnamed;

import android.hardware.camera2.CameraManager;

public class CameraMonitor {
    public final CameraManager cameraManager;

    public CameraMonitor(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
