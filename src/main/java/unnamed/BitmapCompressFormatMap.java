/*
 * Builds a table from each Bitmap.CompressFormat ordinal to a small case number (JPEG 1, PNG 2,
 * WEBP 3) so a switch can branch on plain ints.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapCompressFormatMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    // Ordinal lookup table for switches over Bitmap.CompressFormat.
    static {
        int[] is = new int[Bitmap.CompressFormat.values().length];
        try {
            // Each store sits in its own try, so a constant missing at runtime only leaves its own
            // slot at 0, the value every unmapped format reads.
            is[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Bitmap.CompressFormat.WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Bitmap$CompressFormat = is;
    }
}
