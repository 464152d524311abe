// Stand-in for CameraX camera2 internals: CaptureCallbackHolder.
package unnamed;

public class CaptureCallbackHolder {
    public android.hardware.camera2.CameraCaptureSession.CaptureCallback callback;
}
