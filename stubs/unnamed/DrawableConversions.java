// Stands in for core-ktx's Drawable.toBitmap, under its compiled default-argument name.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableConversions {
    private DrawableConversions() {
    }

    /** Bit 1 of mask defaults width, bit 2 height, to the drawable's intrinsic size. */
    public static Bitmap drawableToBitmap$default(Drawable drawable, int width, int height, int mask) {
        int w = (mask & 1) != 0 ? drawable.getIntrinsicWidth() : width;
        int h = (mask & 2) != 0 ? drawable.getIntrinsicHeight() : height;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (w == bitmap.getWidth() && h == bitmap.getHeight()) {
                return bitmap;
            }
            return Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        // Sizes under 1 become 1 here, where core-ktx lets createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        // Unlike core-ktx, the old bounds aren't restored after drawing.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
