/*
 * Answers layout questions about a sheet screen: whether it is presented as a form sheet, whether
 * that sheet has the single detent -1.0, and how far a value may extend given the sheet's current
 * inset.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.swmansion.rnscreens.ScreenStackFragment;

public abstract class ScreenSheetUtils {
    public static final boolean isFullSheetDetent(SheetScreen sheetScreen) {
        sheetScreen.getClass();
        // True only for a form sheet whose detent list has exactly one entry, and that entry
        // equals -1.0.
        return sheetScreen.getStackPresentation() == PresentationKind.FORM_SHEET && sheetScreen.getSheetDetents().values.size() == 1 && ((Number) ListUtils.first(sheetScreen.getSheetDetents().values)).doubleValue() == -1.0d;
    }

    public static void findViewParent(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
        }
    }

    public static final int clampToSheetInset(SheetScreen sheetScreen, int i, float f) {
        sheetScreen.getClass();
        FragmentRef fragment = sheetScreen.getFragment();
        // Caps i at the current inset plus f, truncated to int. For example, an inset of 100 and f
        // of 12.5 give 112, so 150 becomes 112 and 80 stays 80. Without a fragment, insets state
        // or inset, the value is returned unchanged.
        if (fragment != null) {
            SheetInsetsState insetsState = ((ScreenStackFragment) fragment).v1;
            if (insetsState != null) {
                Integer e = insetsState.currentInset();
                if (e != null) {
                    int intValue = (int) (e.intValue() + f);
                    if (i > intValue) {
                        return intValue;
                    }
                }
            }
        }
        return i;
    }

    public static final boolean isFormSheet(SheetScreen sheetScreen) {
        sheetScreen.getClass();
        return sheetScreen.getStackPresentation() == PresentationKind.FORM_SHEET;
    }
}
