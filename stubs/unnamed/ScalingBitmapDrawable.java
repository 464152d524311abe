// Stand-in for a scaling bitmap drawable of react-native-enriched-markdown (RN library, not served): draws its bitmap at a fixed size.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Fits its bitmap to its own bounds, which start at width by height; maxSize, block, tag, noTag
 * and key are only stored.
 */
public class ScalingBitmapDrawable extends Drawable {
    public final BitmapDrawable source;
    public final int width;
    public final int height;
    public final int maxSize;
    public final boolean block;
    public final String tag;
    public final boolean noTag;
    public final ScaledKeySupplier key;

    public ScalingBitmapDrawable(BitmapDrawable source, int width, int height, int maxSize, boolean block, String tag, boolean noTag, ScaledKeySupplier key) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.maxSize = maxSize;
        this.block = block;
        this.tag = tag;
        this.noTag = noTag;
        this.key = key;
        setBounds(0, 0, width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        source.setBounds(getBounds());
        source.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        source.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        source.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
