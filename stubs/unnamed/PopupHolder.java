// Stand-in for an outside library's holder of the popup window on screen (flattened): the one static slot.
package unnamed;

import android.widget.PopupWindow;

public final class PopupHolder {
    /** The popup now shown, or null. */
    public static PopupWindow popupWindow;

    private PopupHolder() {
    }
}
