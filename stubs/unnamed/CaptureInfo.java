// Stand-in for CameraX internals: CaptureInfo (where a captured bitmap is handed back for reuse).
package unnamed;

import android.graphics.Bitmap;

public interface CaptureInfo {
    default void put(Bitmap bitmap) {}
}
