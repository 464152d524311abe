// Stand-in for penfeizhou frameanimation's frame base: holds the reader a frame is decoded from and draws the frame.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.penfeizhou.animation.decode.Frame;
import com.github.penfeizhou.animation.io.Reader;

public abstract class AbstractFrameDrawer {
    protected final Reader reader;

    protected AbstractFrameDrawer(Reader reader) {
        this.reader = reader;
    }

    public abstract Bitmap draw(Canvas canvas, Paint paint, int inSampleSize, Bitmap inBitmap, Frame frame);
}
