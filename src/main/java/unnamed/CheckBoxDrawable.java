/*
 * Draws a checkbox marker for a list item: a filled rounded square with a check stroke when
 * checked, or an outlined rounded square when not. The constructor fixes the box side, its
 * horizontal extent and the drawing objects that get reused. drawMarker places the box from the
 * parent's position, item width and leading offset, and from the text's ascent, then mutates the
 * shared paint, path and bounds on every call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class CheckBoxDrawable extends MarkerSpan {
    public final CheckBoxStyle style;
    public final int index;
    public final boolean checked;
    public final float spacing;
    public final float startX;
    public final float endX;

    public final float cornerRadius;
    public final RectF bounds;
    public final Path checkPath;
    public final Paint paint;
    public final float strokeWidth;

    public CheckBoxDrawable(CheckBoxStyle checkBoxStyle, SpanStyleSpec spanStyleSpec, int i, Context context, RenderConfig renderConfig, int i2, boolean z, boolean z2, float f, float f2, Float f3) {
        super(i, context, renderConfig,
                new EdgeValues(spanStyleSpec.marginLeft, spanStyleSpec.marginTop, spanStyleSpec.marginRight, spanStyleSpec.marginBottom),
                spanStyleSpec.textSize, spanStyleSpec.lineHeight, z2, f, f3);
        this.style = checkBoxStyle;
        this.index = i2;
        this.checked = z;
        this.spacing = f2;
        // strokeWidth holds the box side taken from the style, not a line width, and startX is at
        // least minBoxSize. For example, size 12 with minBoxSize 16 gives startX 16, and spacing 4
        // then gives endX 20.
        float f4 = this.strokeWidth = this.style.size;
        float minBoxSize = spanStyleSpec.minBoxSize;
        this.startX = this.strokeWidth < minBoxSize ? minBoxSize : f4;
        this.endX = this.startX + f2;
        this.cornerRadius = this.style.cornerRadius;
        this.bounds = new RectF();
        this.checkPath = new Path();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
    }


    @Override
    public final void drawMarker(Canvas canvas, Paint paint, int i, int i2, int i3) {
        Paint.FontMetrics fontMetrics = (Paint.FontMetrics)super.fontMetrics.getValue();

        // ascent is negative, so the center sits 36% of the ascent height above i3. For example,
        // ascent -20 gives centerY = i3 - 7.2.
        float centerY = i3 - -fontMetrics.ascent * 0.72f / 2.0f;
        float offset = super.position * super.itemWidth + super.leadingOffset + this.endX;
        float f3 = this.strokeWidth;
        float f5 = f3 / 2.0f;
        // The center lies half a side before offset, multiplied by i2 and shifted by i. For
        // example, offset 40, side 12, i2 = 1 and i = 0 give centerX 34 and a box from 28 to 40.
        float centerX = (offset - f5) * i2 + i;
        this.bounds.set(centerX - f5, centerY - f5, centerX + f5, f5 + centerY);

        if (this.checked) {

            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(this.style.checkedColor);
            canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.paint);

            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setColor(this.style.checkColor);
            // The check line is 12% of the side but never thinner than 1.5, and its ends are inset
            // 22% of the side from the box edges.
            this.paint.setStrokeWidth(Math.max(1.5f, f3 * 0.12f));
            float f6 = f3 * 0.22f;

            this.checkPath.reset();
            this.checkPath.moveTo(this.bounds.left + f6, centerY);
            this.checkPath.lineTo(this.bounds.centerX() - (f3 * 0.05f), this.bounds.bottom - f6);
            this.checkPath.lineTo(this.bounds.right - f6, this.bounds.top + f6);
            canvas.drawPath(this.checkPath, this.paint);
        }
        else {

            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setColor(this.style.uncheckedColor);

            // The outline width is 9% of the side, at least 1. The rectangle is inset by half that
            // width so the stroke stays inside bounds, and a new RectF is allocated on each
            // unchecked draw.
            this.paint.setStrokeWidth(Math.max(1f, f3 * 0.09f));
            float f7 = this.paint.getStrokeWidth() / 2.0f;
            canvas.drawRoundRect(new RectF(this.bounds.left + f7, this.bounds.top + f7, this.bounds.right - f7, this.bounds.bottom - f7), this.cornerRadius, this.cornerRadius, this.paint);
        }
    }

    @Override
    public final float getSpacing() {
        return this.spacing;
    }

    @Override
    public final float getEndX() {
        return this.endX;
    }

    @Override
    public final float getStartX() {
        return this.startX;
    }
}
