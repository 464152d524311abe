/*
 * Routes touches by kind. For a drop-down popup, a press inside the popup schedules its runnable
 * after 250 ms and a release cancels it. For a checkable view, touches go to a GestureDetector
 * only while the view is checked.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                DropDownPopup d = (DropDownPopup) target;
                ResizePopupRunnable runnableOld = d.runnable;
                final Handler handler = d.handler;
                final PopupWindow popup = d.popupWindow;

                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();

                if (action == MotionEvent.ACTION_DOWN) {
                    // x and y are relative to the touched view and must fall within 0..width and
                    // 0..height of the popup. For example, x = -1 posts nothing.
                    if (popup != null && popup.isShowing() && x >= 0 && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
                        handler.postDelayed(runnableOld, 250);
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    handler.removeCallbacks(runnableOld);
                }

                // Returns false, so the touch is not consumed and the view still handles it.
                return false;
            }

            default: {
                // The touched view itself must implement Checkable. An unchecked view consumes
                // nothing.
                Checkable listener = (Checkable) view;
                if (listener.isChecked()) {
                    return ((GestureDetector) target).onTouchEvent(event);
                }
                return false;
            }
        }
    }
}
