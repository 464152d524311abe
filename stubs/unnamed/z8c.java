// Stand-in for androidx.core.graphics.drawable.DrawableKt.toBitmap with its default mask, under a flattened name.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableKt;

public final class z8c {
    private z8c() {
    }

    /** Bit 0 and 1 of mask take the drawable's intrinsic width and height. */
    public static Bitmap b(Drawable drawable, int width, int height, int mask) {
        int w = (mask & 1) != 0 ? drawable.getIntrinsicWidth() : width;
        int h = (mask & 2) != 0 ? drawable.getIntrinsicHeight() : height;
        return DrawableKt.toBitmap(drawable, w, h, null);
    }
}
