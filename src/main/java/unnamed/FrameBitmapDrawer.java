/*
 * Decodes the reader's current frame data with BitmapFactory and paints it at the canvas origin,
 * taking a GIF or WebP path chosen by the mode fixed at construction. Both paths ask for a mutable
 * bitmap that reuses the caller's bitmap when possible and retry without reuse if decoding rejects
 * it. They return the decoded bitmap, or null when reading failed with an IOException, which is
 * logged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.penfeizhou.animation.decode.Frame;
import com.github.penfeizhou.animation.gif.decode.GifFrame;
import com.github.penfeizhou.animation.gif.io.GifReader;
import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;

/**
 * 渲染某一帧
 */
public final class FrameBitmapDrawer extends AbstractFrameDrawer {
    /**
     * 0 selects the GIF path and any other value selects WebP, so the frame passed to draw must be
     * of the matching type or the cast fails.
     */
    public final int mode;

    public FrameBitmapDrawer(Reader reader, int mode) {
        super(reader);
        this.mode = mode;
    }

    @Override
    public final Bitmap draw(Canvas canvas, Paint paint, int inSampleSize, Bitmap inBitmap, Frame frame) {
        switch (this.mode) {
            case 0:
                return drawGifFrame(canvas, paint, inSampleSize, inBitmap, (GifFrame) frame);
            default:
                return drawWebpFrame(canvas, paint, inSampleSize, inBitmap, (WebpFrame) frame);
        }
    }

    private Bitmap drawGifFrame(Canvas canvas, Paint paint, int inSampleSize, Bitmap inBitmap, GifFrame frame) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        // Reusing inBitmap needs a mutable target, and inSampleSize shrinks the decode by that
        // factor per side.
        options.inMutable = true;
        options.inBitmap = inBitmap;
        try {
            try {
                bitmap = BitmapFactory.decodeStream(((GifReader) this.reader).toInputStream(), null, options);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inSampleSize = inSampleSize;
                options.inMutable = true;
                bitmap = BitmapFactory.decodeStream(((GifReader) this.reader).toInputStream(), null, options);
            }
            // Clearing the transfer mode draws the frame with default source-over blending,
            // whatever an earlier step left on the shared paint.
            paint.setXfermode(null);
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private Bitmap drawWebpFrame(Canvas canvas, Paint paint, int inSampleSize, Bitmap inBitmap, WebpFrame fm) {
        BitmapFactory.Options options;
        Bitmap bitmap = null;
        options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        options.inMutable = true;
        options.inBitmap = inBitmap;
        try {
            ((WebpReader) this.reader).reset();
            try {
                bitmap = BitmapFactory.decodeStream(((WebpReader) this.reader).toInputStream(), null, options);
            } catch (IllegalArgumentException e) {
                options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inSampleSize = inSampleSize;
                options.inMutable = true;
                bitmap = BitmapFactory.decodeStream(((WebpReader) this.reader).toInputStream(), null, options);
            }
            paint.setXfermode(null);
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
