// Stand-in for React Native's inspector frame snapshot (React Native, not served): the screenshot taken after a frame.
package unnamed;

import android.graphics.Bitmap;

public class FrameSnapshot {
    public final Bitmap bitmap;

    public FrameSnapshot(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
