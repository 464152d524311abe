/*
 * Draws a 24-by-24 unit outline icon with one anti-aliased, round-capped stroke paint. The COPY
 * variant hands drawing to a separate stroke renderer, and every other variant draws a rounded
 * page with three text lines. Alpha and color filter changes go to the shared paint, so they reach
 * both drawing paths.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class CalendarIconDrawable extends Drawable {
    public final Paint paint;
    public final MultiRoleHelper strokeRenderer;
    public final Icon2 variant;

    public CalendarIconDrawable(Icon2 variant) {
        this.variant = variant;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is multiplied by Units.density, so it stays 1.5 density units wide on
        // any screen.
        paint.setStrokeWidth(1.5f * Units.density);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#333333"));
        this.paint = paint;
        this.strokeRenderer = new MultiRoleHelper(3);
    }

    @Override
    public final int getIntrinsicWidth() {
        return Rounding.round(24.0f * Units.density);
    }

    @Override
    public final int getIntrinsicHeight() {
        return Rounding.round(24.0f * Units.density);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        // One grid unit in pixels, taken from width alone. For 48 px bounds it is 2, so the page
        // spans x 10 to 38 and y 6 to 42 with a 5 px corner radius, and the lines run from x 17 to
        // 31.
        float width = getBounds().width() / 24.0f;
        Icon2 icon2 = this.variant;
        Icon2 icon22 = Icon2.COPY;
        Paint paint = this.paint;
        if (icon2 == icon22) {
            this.strokeRenderer.drawIcon(canvas, paint, getBounds().width());
            return;
        }
        canvas.drawRoundRect(new RectF(5.0f * width, 3.0f * width, 19.0f * width, 21.0f * width), 2.5f * width, 2.5f * width, paint);
        float f = width * 8.5f;
        float f2 = width * 9.0f;
        float f3 = width * 15.5f;
        canvas.drawLine(f, f2, f3, f2, paint);
        float f4 = width * 12.5f;
        canvas.drawLine(f, f4, f3, f4, paint);
        float f5 = width * 16.0f;
        canvas.drawLine(f, f5, 13.0f * width, f5, paint);
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because the strokes leave the pixels around them
        // transparent.
        return -3;
    }
}
