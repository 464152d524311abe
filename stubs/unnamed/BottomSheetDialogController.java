// Stand-in for react-native-screens' bottom sheet dialog (RN library, not served): its phase and dismiss task.
package unnamed;

public class BottomSheetDialogController {
    public Object phase;
    public Object onDismiss;
    public boolean isShowing;

    public void hide() {
        isShowing = false;
    }
}
