// Stand-in for CameraX's camera availability callback (camera-camera2 internals, flattened name).
package unnamed;

import android.hardware.camera2.CameraManager;

public class AvailabilityCallback extends CameraManager.AvailabilityCallback {
}
