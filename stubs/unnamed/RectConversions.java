// Stand-in for Compose UI's rect conversions (ui-graphics, flattened).
package unnamed;

import android.graphics.Rect;

public final class RectConversions {
    public static Rect toAndroidRect(LayoutRect rect) {
        return new Rect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }
}
