// Stand-in for react-native-screens' bottom sheet dialog (RN library, not served): its phase, animation, views and
// dismiss task.
package unnamed;

public class BottomSheetDialogController {
    public Object phase;
    /** The sheet's animation state. */
    public Object stateHolder;
    /** The present or dismiss animation that runs now, if any. */
    public Object runningAnimator;
    /** The listeners told when the sheet has been presented or dismissed. */
    public Object callbacks;
    public Object sheetView;
    public Object dialog;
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

    /** Called once a present or dismiss has finished: a dismissed sheet runs its dismiss task once. */
    public void onPhaseSettled() {
        if (phase == SheetPhase.DISMISSED && onDismiss instanceof Runnable) {
            Runnable task = (Runnable) onDismiss;
            onDismiss = null;
            task.run();
        }
    }

    public void hide() {
        isShowing = false;
    }
}
