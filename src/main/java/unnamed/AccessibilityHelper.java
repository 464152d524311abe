/*
 * Copies a view's accessibility class name, converted to a String, into a ViewStructure through
 * one shared instance.
 */
package unnamed;

import android.view.View;
import android.view.ViewStructure;

public final class AccessibilityHelper {
    public static final AccessibilityHelper INSTANCE = new AccessibilityHelper();

    public final void applyClassName(ViewStructure viewStructure, View view) {
        viewStructure.setClassName(view.getAccessibilityClassName().toString());
    }
}
