// Stand-in for Glide's BitmapResource (a bitmap and its pool)
package unnamed;

import android.graphics.Bitmap;

public class BitmapResourceRef implements ResourceRef {
  public final BitmapCache pool;
  public final Bitmap bitmap;

  public BitmapResourceRef(BitmapCache pool, Bitmap bitmap) {
    this.pool = pool;
    this.bitmap = bitmap;
  }

  @Override
  public Object get() {
    return bitmap;
  }
}
