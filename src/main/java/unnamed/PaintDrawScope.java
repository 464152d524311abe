/*
 * Small draw scope that only draws filled rectangles onto the canvas held in its DrawParams. The
 * constructor fills the params with the default density, left-to-right direction, an EmptyCanvas
 * and 0L, then gives a DrawContext this scope. The fill paint is created on the first filled draw
 * and reused afterwards. Each draw changes the paint's color, blend mode or bitmap filtering only
 * when they differ from what is needed.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintDrawScope implements DrawModifier {
    /**
     * Null until the first FILL draw creates it; after that it is reused for every later draw.
     */
    public PaintWrapper fillPaint;
    public final DrawParams params;
    public final DrawContext drawContext;

    public PaintDrawScope() {
        EmptyCanvas canvasDrawScope = new EmptyCanvas();
        DrawParams params = new DrawParams();
        params.a = Densities.DEFAULT;
        params.b = Direction.Ltr;
        params.c = canvasDrawScope;
        params.d = 0L;
        this.params = params;
        drawContext = new DrawContext(this);
    }

    @Override
    public final DrawContext getDrawContext() {
        return drawContext;
    }

    @Override
    public final float getDensity() {
        return params.a.getDensity();
    }

    @Override
    public final void drawRect(long color, long size, DrawStyle style) {
        DrawCanvas canvas = params.c;
        // The rectangle is anchored at offset 0L, so it spans from there by the size's width and
        // height.
        float left = Offsets.x(0L);
        float top = Offsets.y(0L);
        float right = Sizes.width(size) + Offsets.x(0L);
        float bottom = Sizes.height(size) + Offsets.y(0L);
        // Any style other than FILL goes to Branches.noMatch instead of drawing.
        if (Checks.areEqual(style, DrawStyle.FILL)) {
            PaintWrapper wrapper = fillPaint;
            if (wrapper == null) {
                wrapper = Paints.create();
                ((Paint) wrapper.paint).setStyle(Paint.Style.FILL);
                fillPaint = wrapper;
            }
            Paint paint = (Paint) wrapper.paint;
            // The color is compared first, so setColor is called only when the requested color
            // differs.
            if (!Colors.equal(ColorConversions.fromArgb(paint.getColor()), color)) {
                paint.setColor(ColorConversions.toArgb(color));
            }
            // The blend mode is forced to 3 before each draw, in case it was changed since the
            // last one.
            if (wrapper.blendMode != 3) {
                wrapper.setBlendMode(3);
            }
            if (!paint.isFilterBitmap()) {
                paint.setFilterBitmap(true);
            }
            canvas.drawRect(left, top, right, bottom, wrapper);
            return;
        }
        Branches.noMatch();
    }

    @Override
    public final float getFontScale() {
        return params.a.getFontScale();
    }
}
