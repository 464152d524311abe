/*
 * Serves two separate jobs. As a SlideCalculator it places a view one container height above or
 * below its current vertical translation and leaves horizontal translation unchanged. The static
 * drawRing renders a square bitmap with an optional full-length track arc and a progress arc
 * painted over it. The progress arc is filled with a rotated sweep gradient when at least two
 * colors are given, or with a single color otherwise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.List;

public final class TranslationOffset implements SlideCalculator {
    /**
     * 0 moves up by the container height; any other value moves down.
     */
    public final int direction;

    public TranslationOffset(int i) {
        this.direction = i;
    }

    @Override
    public final float offsetY(ViewGroup viewGroup, View view) {
        int i = this.direction;
        if (i == 0) {
            // Example: translationY 20 in a 500-high container gives -480 for direction 0 and 520
            // otherwise.
            return view.getTranslationY() - viewGroup.getHeight();
        }
        return view.getTranslationY() + viewGroup.getHeight();
    }

    @Override
    public float offsetX(ViewGroup viewGroup, View view) {
        return view.getTranslationX();
    }

    public static final Bitmap drawRing(RingSpec spec) {
        final float percentage = spec.sweepAngle;
        final int backgroundColor = spec.trackColor;

        int size = spec.size;
        // A zero or negative size still yields a 1x1 bitmap, since Bitmap.createBitmap rejects
        // sizes below 1.
        if (size < 1) {
            size = 1;
        }
        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        final float side = size;
        final float half = side / 2f;
        // Capping at half the side keeps the inset rect from inverting.
        final float strokeWidth = Math.min(spec.strokeWidth, half);
        if (strokeWidth <= 0f) {
            // Cannot draw a path without a renderable stroke width.
            return bitmap;
        }

        // Insets by half the stroke so the stroke, centred on the arc, stays inside the bitmap;
        // size 100 with stroke 10 gives a rect from 5 to 95.
        final RectF rect = new RectF(
                strokeWidth / 2f,
                strokeWidth / 2f,
                side - strokeWidth / 2f,
                side - strokeWidth / 2f
        );
        if (rect.width() <= 0f || rect.height() <= 0f) {
            // Cannot draw a path without a renderable rect.
            return bitmap;
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(spec.strokeCap);

        // The track uses the full sweepAngle and is drawn first, so the progress arc paints over
        // it.
        if (Color.alpha(backgroundColor) != 0) {
            paint.setShader(null);
            paint.setColor(backgroundColor);
            canvas.drawArc(rect, spec.startAngle, spec.sweepAngle, false, paint);
        }

        final float gradientProgress = RangeUtils.coerceIn(spec.progress, 0f, 1f);
        if (gradientProgress <= 0) {
            // No need to draw progress.
            return bitmap;
        }

        // Example: sweepAngle 270 and progress 0.5 give a 135-degree progress arc, and the sign of
        // sweepAngle sets its direction.
        final float sweep = percentage * gradientProgress;
        if (sweep != 0) {
            List colors = spec.colors;
            if (colors.size() >= 2) {
                // Opaque white, so the paint's alpha does not fade the shader colors.
                paint.setColor(-1);
                final float initialAngle = spec.startAngle;

                final float percentageAbs = RangeUtils.coerceIn(Math.abs(percentage), 1f, 360f);
                // Spreads the colors over the fraction of a full turn that the whole sweepAngle
                // covers, not just the progress part. For example, sweepAngle 180 with three
                // colors gives positions 0, 0.25 and 0.5.
                float colorRange = percentageAbs / 360f;

                final boolean clockwise = percentage >= 0f;
                if (!clockwise) {
                    // Counter-clockwise sweeps run through the colors in reverse order.
                    colors = new ReversedList(colors);
                }

                float[] positions = new float[colors.size()];
                for (int i = 0; i < positions.length; i++) {
                    positions[i] = i * colorRange / (colors.size() - 1);
                }

                // SweepGradient starts at the positive x axis, so it is rotated to the start
                // angle. A counter-clockwise sweep starts the gradient at its far end instead:
                // start -90 with sweep -180 rotates to -270.
                final float angle = clockwise ? initialAngle : initialAngle - percentageAbs;
                Shader shader = new SweepGradient(half, half, IterableUtils.toIntArray((Collection) colors), positions);
                Matrix matrix = new Matrix();
                matrix.setRotate(angle, half, half);
                shader.setLocalMatrix(matrix);
                paint.setShader(shader);
            } else {
                // A sweep gradient needs at least two colors to be useful.
                paint.setShader(null);
                Integer firstColor = (Integer) IterableUtils.firstOrNull(colors);
                // Falls back to spec.color when the list is empty.
                paint.setColor(firstColor != null ? firstColor.intValue() : spec.color);
            }
            canvas.drawArc(rect, spec.startAngle, sweep, false, paint);
        }

        return bitmap;
    }
}
