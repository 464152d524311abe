/*
 * Runs one of two dropdown popup actions, chosen by the which code fixed at construction, so one
 * class serves both posted tasks.
 */
package unnamed;

import android.view.View;

public final class DropdownRunnable implements Runnable {
    public final int which;
    public final DropdownPopup popup;

    public DropdownRunnable(DropdownPopup dropdownPopup, int which) {
        this.which = which;
        this.popup = dropdownPopup;
    }

    @Override
    public final void run() {
        int which = this.which;
        DropdownPopup dropdownPopup = this.popup;
        switch (which) {
            // Hides the list's selection highlight and lays the list out again; does nothing when
            // no list exists yet.
            case 0:
                ListPopup listPopup = dropdownPopup.dropDownList;
                if (listPopup != null) {
                    listPopup.setListSelectionHidden(true);
                    listPopup.requestLayout();
                    return;
                }
                return;
            default:
                View view = dropdownPopup.dropDownList;
                // Shows the popup again only when the list is attached, holds more items than it
                // has child views, and its child count is still within listItemExpandMaximum. The
                // input method mode is set before show.
                if (view != null && view.isAttachedToWindow() && dropdownPopup.dropDownList.getCount() > dropdownPopup.dropDownList.getChildCount() && dropdownPopup.dropDownList.getChildCount() <= dropdownPopup.listItemExpandMaximum) {
                    dropdownPopup.popupWindow.setInputMethodMode(2);
                    dropdownPopup.show();
                    return;
                }
                return;
        }
    }
}
