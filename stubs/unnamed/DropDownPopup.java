// Stand-in for AppCompat's drop-down list popup internals (flattened name): the popup window, its handler and resize task.
package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

public class DropDownPopup {
    public PopupWindow popupWindow;
    public Handler handler;
    public ResizePopupRunnable runnable;
}
