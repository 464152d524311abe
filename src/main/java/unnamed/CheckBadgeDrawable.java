/*
 * Draws a rounded, tinted badge holding an icon and an optional one-line label, all tinted from
 * one color at different alpha levels. The icon is a rounded outline with a dot and a filled
 * polygon. The constructor fixes the paints and text once. draw lays the icon and label out either
 * side by side (compact) or stacked and centered, then calls drawCheckIcon with the position and
 * size it chose. The RectF and Path fields are scratch buffers overwritten on every draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.core.graphics.ColorUtils;

public final class CheckBadgeDrawable extends Drawable {
    public final Paint accentPaint;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final TextPaint textPaint;
    public final String text;
    public final float textSize;
    public final float cornerRadius;
    public final boolean compact;
    public final float strokeWidth;
    public final RectF bounds;
    public final RectF checkRect;
    public final Path checkPath;

    public CheckBadgeDrawable(String text, int color, float textSize, float cornerRadius, boolean compact, float strokeWidth) {
        super();
        this.text = text;
        this.textSize = textSize;
        this.cornerRadius = cornerRadius;
        this.compact = compact;
        this.strokeWidth = strokeWidth;
        Paint fill = new Paint(1);
        fill.setStyle(Paint.Style.FILL);
        // All paints share the given RGB and differ only in alpha. The background is faint (20 of
        // 255), the stroke and accent sit at 114, and the label at 178, so the label reads
        // strongest.
        fill.setColor(ColorUtils.setAlphaComponent(color, 20));
        this.fillPaint = fill;
        Paint accent = new Paint(1);
        accent.setStyle(Paint.Style.FILL);
        accent.setColor(ColorUtils.setAlphaComponent(color, 114));
        this.accentPaint = accent;
        Paint stroke = new Paint(1);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setColor(ColorUtils.setAlphaComponent(color, 114));
        this.strokePaint = stroke;
        TextPaint label = new TextPaint(1);
        label.setColor(ColorUtils.setAlphaComponent(color, 178));
        this.textPaint = label;
        this.bounds = new RectF();
        this.checkRect = new RectF();
        this.checkPath = new Path();
    }

    /**
     * Fits the icon into the size-by-size square at (x, y). The stroke is the larger of
     * strokeWidth and 8% of size. The outline is inset by half that stroke horizontally, so the
     * stroke stays inside the square, and by 14% of size vertically. Example: size 50 and
     * strokeWidth 2 give stroke 4, a 46 by 36 outline from (x+2, y+7), and corner radius 6.
     */
    public final void drawCheckIcon(Canvas canvas, float x, float y, float size) {
        float inset = size * 0.08F;
        float stroke = this.strokeWidth;
        if (inset >= stroke) {
            stroke = inset;
        }

        float halfStroke = stroke / 2.0F;
        float left = x + halfStroke;
        float verticalInset = 0.14F * size;
        float top = y + verticalInset;
        float right = x + size - halfStroke;
        float bottom = y + size - verticalInset;
        RectF rect = this.checkRect;
        rect.set(left, top, right, bottom);
        float width = rect.width();
        float height = rect.height();
        float radius = size * 0.12F;
        Paint strokePaint = this.strokePaint;
        strokePaint.setStrokeWidth(stroke);
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
        // The dot sits near the outline's upper right, offset by its own radius; in the example
        // its center is at (x+34.52, y+17.48).
        float circleX = 0.62F * width + rect.left + inset;
        float circleY = 0.18F * height + rect.top + inset;
        Paint accentPaint = this.accentPaint;
        canvas.drawCircle(circleX, circleY, inset, accentPaint);
        float baseline = rect.bottom - stroke;
        Path path = this.checkPath;
        path.rewind();
        // The polygon starts and ends one stroke above the outline's bottom edge and rises through
        // three interior points; rewind above clears the shared path so shapes don't accumulate
        // across calls.
        path.moveTo(rect.left + stroke, baseline);
        path.lineTo(0.36F * width + rect.left, 0.42F * height + rect.top);
        path.lineTo(0.56F * width + rect.left, height * 0.7F + rect.top);
        path.lineTo(width * 0.7F + rect.left, height * 0.54F + rect.top);
        path.lineTo(rect.right - stroke, baseline);
        path.close();
        canvas.drawPath(path, accentPaint);
    }

    @Override
    public final void draw(Canvas canvas) {
        float width = this.getBounds().width();
        float height = this.getBounds().height();
        // Nothing is drawn when either dimension is zero or negative.
        if (width > 0.0F && height > 0.0F) {
            RectF bounds = this.bounds;
            canvas.save();
            // After translating to the bounds' origin, all coordinates are local from (0, 0);
            // every exit path below restores the canvas to undo this.
            canvas.translate(this.getBounds().left, this.getBounds().top);
            bounds.set(0.0F, 0.0F, width, height);
            boolean compact = this.compact;
            float radius;
            if (compact) {
                radius = height * 0.2F;
            } else {
                radius = this.cornerRadius;
            }

            canvas.drawRoundRect(bounds, radius, radius, this.fillPaint);
            float textSize = this.textSize;
            TextPaint textPaint = this.textPaint;
            String text = this.text;
            if (compact) {
                // icon on the left, text after it on one line
                float iconSize = 0.7F * height;
                // Example: height 40 gives a 28-pixel icon, 8 pixels of padding, an icon top of 6,
                // and text starting at x 44.
                float padding = 0.2F * height;
                float iconTop = (height - iconSize) / 2.0F;
                if (text.length() == 0) {
                    this.drawCheckIcon(canvas, (width - iconSize) / 2.0F, iconTop, iconSize);
                    canvas.restore();
                    return;
                }
                this.drawCheckIcon(canvas, padding, iconTop, iconSize);
                // The label size is capped at 60% of the height truncated to an int, so with
                // height 40 it never exceeds 24.
                textPaint.setTextSize(Math.min(textSize, (int) height * 0.6F));
                textPaint.setTextAlign(Paint.Align.LEFT);
                float textX = iconSize + padding + padding;
                // The label is ellipsized to fit between textX and one padding from the right
                // edge.
                CharSequence ellipsized = TextUtils.ellipsize(text, textPaint, width - textX - padding, TextUtils.TruncateAt.END);
                int length = ellipsized.length();
                float descent = textPaint.descent();
                // Subtracting the midpoint of ascent and descent from half the height centers the
                // glyph box vertically.
                canvas.drawText(ellipsized, 0, length, textX, height / 2.0F - (textPaint.ascent() + descent) / 2.0F, textPaint);
                canvas.restore();
                return;
            }

            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float strokeWidth = this.strokeWidth;
            // Example: strokeWidth 2 and height 100 give an icon of min(64, 40) = 40. With a
            // 20-pixel label the gap is 12 and the 72-pixel block fits, so top is 14 and the label
            // box starts at 66.
            float iconSize = Math.min(32.0F * strokeWidth, 0.4F * height);
            float textHeight;
            if (text.length() == 0) {
                textHeight = 0.0F;
            } else {
                textHeight = textPaint.descent() - textPaint.ascent();
            }

            float gap;
            if (textHeight > 0.0F) {
                gap = 6.0F * strokeWidth;
            } else {
                gap = 0.0F;
            }

            // the icon is only drawn when it fits above the text
            boolean showIcon = textHeight == 0.0F || iconSize + gap + textHeight <= height;
            float top = (height - (showIcon ? iconSize + gap + textHeight : textHeight)) / 2.0F;
            if (showIcon) {
                this.drawCheckIcon(canvas, (width - iconSize) / 2.0F, top, iconSize);
                top += iconSize + gap;
            }

            if (textHeight > 0.0F) {
                // A margin of eight stroke widths is kept on each side. Clamping at zero keeps a
                // narrow badge from passing a negative width to ellipsize.
                float availableWidth = width - strokeWidth * 8.0F * 2.0F;
                if (availableWidth < 0.0F) {
                    availableWidth = 0.0F;
                }

                CharSequence ellipsized = TextUtils.ellipsize(text, textPaint, availableWidth, TextUtils.TruncateAt.END);
                int length = ellipsized.length();
                float descent = textPaint.descent();
                canvas.drawText(ellipsized, 0, length, width / 2.0F, textHeight / 2.0F + top - (textPaint.ascent() + descent) / 2.0F, textPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
