// Stand-in for react-native-screens' bottom sheet dialog (RN library, not served): its phase and dismiss task.
package unnamed;

public class BottomSheetDialogController {
    public Object phase;
    public Object onDismiss;
    public boolean isShowing;
    /** The camera service (CameraManager) of the picture-in-picture presence source under the same name. */
    public Object cameraService;
    public java.util.List cameras;
    public Exception cameraError;

    public void updateCameras(java.util.List cameras, Exception error) {
        this.cameras = cameras;
        this.cameraError = error;
    }

    public void hide() {
        isShowing = false;
    }
}
