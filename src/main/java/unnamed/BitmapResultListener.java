/*
 * Listener with two callbacks, one receiving a captured Bitmap with its CaptureInfo.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapResultListener {
    void onCaptured(CaptureInfo captureInfo, Bitmap bitmap);

    void onReady();
}
