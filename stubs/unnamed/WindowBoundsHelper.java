// Stands in for androidx.window's internal bounds helper (its member names differ from the served library's).
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** Reads the current window bounds of an activity. */
public interface WindowBoundsHelper {
    WindowBoundsHelperCompanion COMPANION = new WindowBoundsHelperCompanion();

    Rect getWindowBounds(Activity activity);
}
