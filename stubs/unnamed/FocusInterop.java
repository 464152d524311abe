// Stand-in for Compose UI's focus interop helpers (ui-android internals, flattened): Compose directions to View directions.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class FocusInterop {
    /** Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6, Enter 7, Exit 8; null for the others. */
    public static Integer toViewDirection(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    public static boolean requestFocus(View view, Integer direction, Rect rect) {
        if (direction == null) {
            return view.requestFocus();
        }
        return view.requestFocus(direction, rect);
    }
}
