// Stand-in for a camera library's availability listener (flattened name).
package unnamed;

import android.hardware.camera2.CameraManager;

public class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
}
