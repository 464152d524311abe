// Stand-in for the animated-image frame renderer (penfeizhou FrameSeqDecoder, flattened): its frame loop state and targets.
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class FrameRenderer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean stopped = new AtomicBoolean(true);
    public final HashSet<RenderTarget> targets = new HashSet<>();
    public ByteBuffer pixelBuffer;
    public Runnable pendingTask;
    public int frameIndex;
    public int currentFrame = -1;
    public boolean finished;
    private final Rect bounds = new Rect();

    public boolean isActive() {
        return !stopped.get() && !targets.isEmpty();
    }

    public boolean isReady() {
        return pixelBuffer != null;
    }

    /** Renders the next frame and returns the delay until the one after, in milliseconds. */
    public long renderFrame() {
        frameIndex++;
        return 0L;
    }

    public Rect bounds() {
        return bounds;
    }

    public int sampleSize() {
        return 1;
    }

    public void stop() {
        stopped.set(true);
    }

    public void prepare() {
        stopped.set(false);
    }

    public void release() {
        stopped.set(true);
        pixelBuffer = null;
    }
}
