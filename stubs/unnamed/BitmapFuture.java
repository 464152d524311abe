// Stand-in for an image loader's bitmap future (flattened name): completed with the bitmap, or with the load failure.
package unnamed;

import android.graphics.Bitmap;
import java.util.concurrent.CompletableFuture;

public class BitmapFuture extends CompletableFuture<Bitmap> {
}
