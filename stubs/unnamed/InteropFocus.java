// Stand-in for Compose UI's view-interop focus helpers (ui-android internals, flattened).
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public final class InteropFocus {
    public static View getInteropView(FocusGroupNode node) {
        return node.view;
    }

    public static Rect getCurrentFocusedRect(FocusOwnerState owner, View hostView, View view) {
        Rect rect = new Rect();
        View focused = hostView.findFocus();
        if (focused != null) {
            focused.getFocusedRect(rect);
        }
        return rect;
    }

    public static boolean containsDescendant(View parent, View child) {
        for (ViewParent p = child.getParent(); p != null; p = p.getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }
}
