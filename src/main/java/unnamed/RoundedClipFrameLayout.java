/*
 * All drawing is done in dispatchDraw. clipPath and clipBounds are reused fields that are
 * recomputed from the current size on every frame.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * A FrameLayout that clips its children to a rounded rectangle when a corner
 * radius is set, and draws a border around them.
 */
public final class RoundedClipFrameLayout extends FrameLayout {

    public final Paint strokePaint;
    public final Path clipPath;
    public final RectF clipBounds;
    public float cornerRadius;

    public RoundedClipFrameLayout(Context context) {
        super(context);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);

        clipPath = new Path();
        clipBounds = new RectF();

        // Layout direction is fixed to left-to-right whatever the locale.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {

        final float w = getWidth();
        final float h = getHeight();

        // The bounds are reset on every draw because the border step below insets them in place.
        clipBounds.set(0, 0, w, h);

        if (cornerRadius > 0) {
            clipPath.reset();
            clipPath.addRoundRect(
                    clipBounds,
                    cornerRadius,
                    cornerRadius,
                    Path.Direction.CW
            );

            // save and restore bracket the clip so it applies only to the children and not to the
            // border drawn afterward.
            canvas.save();
            canvas.clipPath(clipPath);

            super.dispatchDraw(canvas);

            canvas.restore();

            // Insetting by half the stroke width keeps the whole stroke inside the view. For
            // example, a 4px stroke moves each edge in by 2px, so the line's outer edge meets the
            // view bound.
            final float inset = strokePaint.getStrokeWidth() / 2f;
            clipBounds.inset(inset, inset);

            canvas.drawRoundRect(
                    clipBounds,
                    cornerRadius,
                    cornerRadius,
                    strokePaint
            );

        } else {
            super.dispatchDraw(canvas);
            // The square border uses the bounds without an inset, so its stroke is centered on the
            // view's edge, unlike the inset rounded border.
            canvas.drawRect(clipBounds, strokePaint);
        }
    }
}
