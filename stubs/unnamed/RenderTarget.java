// Stand-in for a frame renderer's target (penfeizhou animation drawable, flattened): its bitmap, renderer and update task.
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class RenderTarget {
    public final FrameRenderer renderer;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Bitmap bitmap;
    public Runnable updateTask;

    public RenderTarget(FrameRenderer renderer) {
        this.renderer = renderer;
    }
}
