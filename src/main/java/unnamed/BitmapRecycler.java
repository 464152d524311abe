/*
 * A bitmap pool that hands out tiny RGB_565 bitmaps sized by a byte count and recycles them on
 * release.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapRecycler implements BitmapPool {
  @Override
  public final void release(Object obj) {
    Bitmap bitmap = (Bitmap) obj;
    bitmap.getClass();
    bitmap.recycle();
  }

  @Override
  public final Object get(int i) {
    Bitmap.Config config = Bitmap.Config.RGB_565;
    // RGB_565 uses two bytes per pixel, so a 1 by ceil(i/2) bitmap holds at least i bytes; for
    // example, i = 5 gives height 3, or 6 bytes.
    Bitmap createBitmap = Bitmap.createBitmap(1, (int) Math.ceil(i / 2.0), config);
    createBitmap.getClass();
    return createBitmap;
  }
}
