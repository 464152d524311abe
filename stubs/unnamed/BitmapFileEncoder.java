// Stand-in for Glide's BitmapEncoder: writes the bitmap to the file as PNG
package unnamed;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileEncoder {
  public boolean encode(BitmapResourceRef resource, File file, EncodeOptions options) {
    try (FileOutputStream out = new FileOutputStream(file)) {
      return resource.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (IOException e) {
      return false;
    }
  }
}
