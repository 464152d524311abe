// Stand-in for appcompat's list popup window (flattened name): a drop-down list shown in a popup window under an anchor.
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public class DropdownPopup {
    public ListPopup dropDownList;
    public final PopupWindow popupWindow = new PopupWindow();
    public int listItemExpandMaximum = Integer.MAX_VALUE;
    /** The view the popup drops down from. */
    public View anchor;

    /** Shows the list in the popup under the anchor, or updates the popup when it is already showing. */
    public void show() {
        if (dropDownList != null && popupWindow.getContentView() != dropDownList) {
            popupWindow.setContentView(dropDownList);
        }
        if (popupWindow.isShowing()) {
            popupWindow.update();
        } else if (anchor != null && anchor.isAttachedToWindow()) {
            popupWindow.showAsDropDown(anchor);
        }
    }
}
