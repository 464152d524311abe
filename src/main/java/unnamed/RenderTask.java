/*
 * A Runnable that performs one action on a FrameRenderer, chosen by kind. Kind 0 is a
 * self-reposting render loop. While the renderer is neither stopped nor inactive, it renders a
 * frame and schedules itself again. It then copies the pixel buffer into each ready target's
 * bitmap and posts that target's update task to the target's handler. Kind 1 stops the renderer
 * once no targets remain, 2 prepares it, 3 releases it, and 4 or any other kind resets the frame
 * position.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashSet;

public final class RenderTask implements Runnable {
    public final int kind;
    public final FrameRenderer source;

    public RenderTask(FrameRenderer source,int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        FrameRenderer renderer = this.source;
        switch (kind){
            case 0:
                Handler handler = renderer.handler;
                if (!renderer.stopped.get()) {
                    if (renderer.isActive()) {
                        long startMs = System.currentTimeMillis();
                        long delayMs = renderer.renderFrame();
                        long taskMs = System.currentTimeMillis() - startMs;
                        // The next run waits the requested delay minus the time the render took,
                        // floored at zero. A requested 33 ms with 10 ms spent schedules 23 ms;
                        // with 40 ms spent it runs immediately.
                        long frameDelay = Math.max(0L, delayMs - taskMs);
                        // The renderer's pendingTask is removed before reposting, so it does not
                        // run alongside this newly scheduled run.
                        handler.removeCallbacks(renderer.pendingTask);
                        handler.postDelayed(this, frameDelay);
                        for (RenderTarget target : (HashSet<RenderTarget>) renderer.targets) {
                            ByteBuffer buffer = renderer.pixelBuffer;
                            if (buffer == null) {
                                continue;
                            }
                            FrameRenderer targetRenderer = target.renderer;
                            if (!targetRenderer.isReady()) {
                                continue;
                            }
                            Bitmap bitmap = target.bitmap;
                            if (bitmap == null || bitmap.isRecycled()) {
                                // The bitmap is created lazily, or recreated after recycling, at
                                // the bounds divided by the sample size; bounds of 400 by 300 with
                                // sample size 2 give a 200 by 150 bitmap.
                                target.bitmap = Bitmap.createBitmap((int)(targetRenderer.bounds().width() / targetRenderer.sampleSize()), (int)(targetRenderer.bounds().height() / targetRenderer.sampleSize()), (Bitmap.Config)Bitmap.Config.ARGB_8888);
                            }
                            ((Buffer) buffer).rewind();
                            // The buffer is rewound so each target copies from the start.
                            // copyPixelsFromBuffer throws if the buffer holds fewer bytes than the
                            // bitmap, so a short buffer is logged and that target is skipped.
                            int bitmapByteCount = target.bitmap.getByteCount();
                            if (buffer.remaining() < bitmapByteCount) {
                                Log.e((String)"", (String)"onRender:Buffer not large enough for pixels");
                                continue;
                            }
                            target.bitmap.copyPixelsFromBuffer(buffer);
                            Handler targetHandler = target.handler;
                            targetHandler.post(target.updateTask);
                        }
                    } else {
                        // An inactive renderer is stopped and this task does not repost itself,
                        // which ends the loop.
                        renderer.stop();
                    }
                }
                break;
            case 1:
                if (renderer.targets.size() == 0) {
                    renderer.stop();
                }
                break;
            case 2:
                renderer.prepare();
                break;
            case 3:
                renderer.release();
                break;
            case 4:
            default:
                // Resets the frame position to before the first frame and clears the finished
                // flag, so playback can start over.
                renderer.frameIndex = 0;
                renderer.currentFrame = -1;
                renderer.finished = false;
                break;
        }
    }
}
