/*
 * Sets the shared PopupHolder.popupWindow reference to null when the PopupWindow this listener is
 * attached to is dismissed.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        PopupHolder.popupWindow = null;
    }
}
