/*
 * Draws one debug line per DebugKeyline entry onto the RecyclerView's canvas, picking a vertical
 * or horizontal line from the CarouselLayoutManager and bounding it by the layout manager's size
 * and, depending on orientation, its padding.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.cynovia.R;

/** An item decoration that draws keylines for debugging. */
public final class KeylineDebugDecoration extends ItemDecorationBase {
    /**
     * One Paint shared by every keyline; onDraw overwrites its stroke width and color on each
     * pass.
     */
    public final Paint keylinePaint;
    public final List<DebugKeyline> keylines;

    public KeylineDebugDecoration() {
        keylinePaint = new Paint();
        keylines = Collections.unmodifiableList(new ArrayList<>());
        keylinePaint.setStrokeWidth(5.0f);
        keylinePaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        // The stroke width comes from the m3_carousel_debug_keyline_width dimension in pixels,
        // replacing the 5 set in the constructor.
        float keylineAlpha = parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        keylinePaint.setStrokeWidth(keylineAlpha);
        for (DebugKeyline keyline : keylines) {
            // The blend factor is 0.0 for every keyline, so each keyline gets the same color.
            keylinePaint.setColor(
                    ColorUtils2.blend(0.0f, Color.MAGENTA, Color.BLUE));
            if (((CarouselLayoutManager) parent.getLayoutManager()).C0()) {
                // Orientation 0 spans the full height, others stay inside the vertical padding
                CarouselOrientation startOrientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                // With orientation 1, height 800, top padding 16 and bottom padding 24, the line
                // runs from y 16 to y 776 at x 0.
                float top = startOrientation.orientation == 0
                        ? 0
                        : startOrientation.layoutManager.getPaddingTop();
                CarouselOrientation endOrientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int bottom = endOrientation.orientation == 0
                        ? endOrientation.layoutManager.height
                        : endOrientation.layoutManager.height - endOrientation.layoutManager.getPaddingBottom();
                canvas.drawLine(
                        0.0f,
                        top,
                        0.0f,
                        bottom,
                        keylinePaint);
            } else {
                // Orientation 0 stays inside the horizontal padding, others span the full width
                CarouselOrientation startOrientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                // With orientation 0, width 400 and padding 8 on each side, the line runs from x 8
                // to x 392 at y 0.
                float left = startOrientation.orientation == 0
                        ? startOrientation.layoutManager.getPaddingLeft()
                        : 0;
                CarouselOrientation endOrientation = ((CarouselLayoutManager) parent.getLayoutManager()).q;
                int right = endOrientation.orientation == 0
                        ? endOrientation.layoutManager.width - endOrientation.layoutManager.getPaddingRight()
                        : endOrientation.layoutManager.width;
                canvas.drawLine(
                        left,
                        0.0f,
                        right,
                        0.0f,
                        keylinePaint);
            }
        }
    }
}
