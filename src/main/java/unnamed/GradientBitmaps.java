/*
 * Renders a linear, radial or sweep gradient into a small ARGB bitmap and caches the result in a
 * shared LRU cache. The pixel size comes from fixed sizes or the packed dp size times screen
 * density, capped at 512 pixels per side and about 256×256 in area. A string key built from the
 * pixel size, night-mode bits, base color, gradient geometry, colors and stops is checked before
 * drawing. On a miss the bitmap is filled with the base color, painted with the matching shader,
 * stored under that key and returned.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

/**
 * Holds only static members, so it is never instantiated for rendering.
 */
public abstract class GradientBitmaps {

    // Shared cache of rendered gradient bitmaps
    public static final SizedLruCache cache = new SizedLruCache(4 * 1024 * 1024, 2);

    /**
     * Euclidean distance between two (x, y) pairs, used to measure from the radial center to each
     * bitmap corner.
     */
    public static final float distance(final Pair<Float, Float> a, final Pair<Float, Float> b) {
        return (float) Math.hypot(a.getFirst().floatValue() - b.getFirst().floatValue(), a.getSecond().floatValue() - b.getSecond().floatValue());
    }

    public static final Bitmap createGradientBitmap(
            final Context context,
            final Gradient gradient,
            final SizeSpec size,
            final DpSize dpSize,
            final int baseColor,
            final int[] colors,
            final float[] stops) throws IOException {

        final long packedSize = dpSize.packedValue;
        final float density = context.getResources().getDisplayMetrics().density;
        // Densities below 1 count as 1, so every dp gets at least one pixel before the caps apply.
        final float safeDensity = density < 1f ? 1f : density;

        final float wDp = (size.width instanceof final FixedSize fs) ? fs.value : DpSize.unpackWidth(packedSize);
        final float hDp = (size.height instanceof final FixedSize fs) ? fs.value : DpSize.unpackHeight(packedSize);

        // Limit the bitmap resolution.
        var pxW = MathUtils.roundToInt(wDp * safeDensity);
        var pxH = MathUtils.roundToInt(hDp * safeDensity);
        // Bitmap.createBitmap rejects non-positive sizes, so each side is kept at 1 or more here
        // and again after scaling.
        if (pxW < 1)
            pxW = 1;
        if (pxH < 1)
            pxH = 1;

        // Max 512 pixels per side
        final float scaleCap = Math.min(1f, 512f / Math.max(pxW, pxH));

        // Max 256 * 256 pixels in total
        final float areaCap = Math.min(1f, (float) Math.sqrt((256f * 256f) / ((float) pxW * pxH)));

        // Apply the strongest limit
        final float finalScale = Math.min(scaleCap, areaCap);

        // Example: 400×300 dp at density 3 gives 1200×900 px; scaleCap is 512/1200 ≈ 0.427 and
        // areaCap is sqrt(65536/1080000) ≈ 0.246, so the smaller 0.246 wins and the bitmap becomes
        // about 296×222.
        pxW = MathUtils.roundToInt(pxW * finalScale);
        if (pxW < 1)
            pxW = 1;

        pxH = MathUtils.roundToInt(pxH * finalScale);
        if (pxH < 1)
            pxH = 1;

        final int width = pxW;
        final int height = pxH;

        // prepare cache key string
        final int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // Every input that changes the drawn pixels goes into the key, plus the night-mode bits,
        // so each of those combinations gets its own cache entry.
        final StringBuilder sb = new StringBuilder();
        sb.append(width).append('x').append(height).append('|');
        sb.append(nightMode).append('|');
        sb.append(baseColor).append('|');

        // A distinct prefix for each gradient kind keeps specs whose fields print alike from
        // sharing a key.
        if (gradient instanceof final LinearGradientSpec lg)
            sb.append("linear:").append(lg.start).append(':').append(lg.end);
        else if (gradient instanceof final RadialGradientSpec rg)
            sb.append("radial:").append(rg.center).append(':').append(rg.shape).append(':').append(rg.extent);
        else if (gradient instanceof final SweepGradientSpec sg)
            sb.append("conic:").append(sg.center).append(':').append(sg.angleDegrees);
        else {
            // For any other Gradient type Unreachable2.fail() runs, and null is returned if that
            // call comes back.
            Unreachable2.fail();
            return null;
        }

        sb.append('|').append(ArrayJoiner.join(colors, ",", 62));

        // Stops are joined by hand with commas using String.valueOf, so an empty stops array adds
        // only the separator to the key.
        final StringBuilder stopsJoined = new StringBuilder();
        int stopCount = 0;
        for (final float stop : stops) {
            if (++stopCount > 1)
                stopsJoined.append(",");
            stopsJoined.append(String.valueOf(stop));
        }
        sb.append('|').append(stopsJoined.toString());

        final String key = sb.toString();

        // return cached bitmap if present
        final Bitmap cached = (Bitmap) cache.get(key);
        // A hit skips drawing entirely and returns whatever object the cache holds for this key.
        if (cached != null)
            return cached;

        // create bitmap and do draw
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // The base color is painted first, so any transparent parts of the gradient show it
        // through.
        canvas.drawColor(baseColor);

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Shader shader;
        if (gradient instanceof final LinearGradientSpec linear) {
            // Start and end are fractions of the bitmap size; for example, start (0,0) and end
            // (1,1) on 296×222 run corner to corner.
            shader = new LinearGradient(
                    width * linear.start.x, height * linear.start.y,
                    width * linear.end.x, height * linear.end.y,
                    colors, stops, Shader.TileMode.CLAMP);
        } else if (gradient instanceof final RadialGradientSpec radial) {

            final Shape shape = radial.shape;
            final Offset center = radial.center;
            final Extent extent = radial.extent;

            float cx = width * center.x;
            float cy = height * center.y;

            Pair<Float, Float> cPt = new Pair<>(cx, cy);
            // Distances from the center to the left, right, top and bottom edges. Example: 200×100
            // with center (0.25, 0.5) gives cx=50 and cy=50, dL=50, dR=150, dT=50 and dB=50, hence
            // minX=50, maxX=150 and minY=maxY=50.
            float dL = cx, dR = width - cx, dT = cy, dB = height - cy;
            float minX = Math.min(dL, dR), maxX = Math.max(dL, dR);
            float minY = Math.min(dT, dB), maxY = Math.max(dT, dB);

            List<Pair<Float, Float>> corners = ArrayHelper.listOf(
                    new Pair<>(0f, 0f), new Pair<>((float) width, 0f),
                    new Pair<>(0f, (float) height), new Pair<>((float) width, (float) height)
            );

            // In the 200×100 example the corner distances are about 70.7, 158.1, 70.7 and 158.1,
            // so the minimum is 70.7 and the maximum 158.1.
            float minDistToCorners = corners.stream().map(p -> distance(cPt, p)).min(Float::compare).orElse(0f);
            float maxDistToCorners = corners.stream().map(p -> distance(cPt, p)).max(Float::compare).orElse(0f);

            float targetRx, targetRy;
            if (shape == Shape.CIRCLE) {
                // A circle uses one radius per extent; the example yields 50, 150, 70.7 or 158.1
                // for closest side, farthest side, closest corner and farthest corner.
                Float radius = switch (extent) {
                    case  CLOSEST_SIDE -> Math.min(minX, minY);
                    case FARTHEST_SIDE -> Math.max(maxX, maxY);
                    case CLOSEST_CORNER -> minDistToCorners;
                    case FARTHEST_CORNER -> maxDistToCorners;
                    default -> { Unreachable2.fail(); yield null; }

                };
                // null comes only from the default branch when Unreachable2.fail() returns.
                if (radius == null) return null;

                // A center outside the bitmap makes some edge distances negative, for example
                // center.x = 1.5 makes dR negative, so the radius is clamped at 0.
                radius = radius < 0f ? 0f : radius;
                targetRx = targetRy = radius;
            } else {
                // Side extents for an ellipse keep the horizontal and vertical distances separate;
                // in the example, closest side gives rx=50, ry=50, and farthest side gives rx=150,
                // ry=50.
                switch (extent) {
                    case CLOSEST_SIDE -> {
                        targetRx = minX < 0f ? 0f : minX;
                        targetRy = minY < 0f ? 0f : minY;
                    }
                    case FARTHEST_SIDE -> {
                        targetRx = maxX < 0f ? 0f : maxX;
                        targetRy = maxY < 0f ? 0f : maxY;
                    }
                    case CLOSEST_CORNER, FARTHEST_CORNER -> {
                        final boolean closest = extent == Extent.CLOSEST_CORNER;
                        final float cornerDist = closest ? minDistToCorners : maxDistToCorners;
                        // Finds the corner that produced cornerDist so its horizontal and vertical
                        // offsets from the center can be measured.
                        var corner = closest
                                ? corners.stream().min(Comparator.comparingDouble(p -> distance(cPt, p))).orElse(null)
                                : corners.stream().max(Comparator.comparingDouble(p -> distance(cPt, p))).orElse(null);

                        if (corner == null)
                            corner = new Pair<>((float) width, (float) height);

                        final float dKx = Math.abs(corner.getFirst() - cx);
                        final float dKy = Math.abs(corner.getSecond() - cy);

                        // dKy is 0 only when the center lies on the same row as that corner, at cy
                        // = 0 or cy = height; the ellipse then falls back to a circle of radius
                        // cornerDist.
                        if (dKy == 0f) {
                            targetRx = cornerDist < 0f ? 0f : cornerDist;
                            targetRy = cornerDist < 0f ? 0f : cornerDist;
                        } else {
                            // Because scale is cornerDist / dist, dist cancels out, leaving rx =
                            // aspectRatio × cornerDist and ry = cornerDist. Example: 200×100 with
                            // closest corner at 70.7 gives rx ≈ 141.4 and ry ≈ 70.7, so the
                            // ellipse follows the bitmap's shape.
                            final float aspectRatio = (float) width / Math.max(1f, height);
                            final float aspectRatioSq = aspectRatio * aspectRatio;
                            // Very tall bitmaps can drive aspectRatio² close to 0, so it is
                            // floored at 1e-4 before being used as a divisor.
                            final float safeAspect = aspectRatioSq < 1e-4f ? 1e-4f : aspectRatioSq;

                            float dist = (float) Math.sqrt((dKx * dKx) / safeAspect + dKy * dKy);
                            if (dist == 0f) {
                                targetRx = cornerDist < 0f ? 0f : cornerDist;
                                targetRy = cornerDist < 0f ? 0f : cornerDist;
                            } else {
                                float scale = cornerDist / dist;
                                targetRx = (aspectRatio * dist) * scale;
                                targetRx = targetRx < 0f ? 0f : targetRx;
                                targetRy = dist * scale;
                                targetRy = targetRy < 0f ? 0f : targetRy;
                            }
                        }
                    }
                    default -> {
                        Unreachable2.fail();
                        return null;
                    }
                }
            }

            // RadialGradient draws only circles, so the shader uses the larger radius and an
            // ellipse is made by scaling it down on one axis.
            float maxR = Math.max(targetRx, targetRy);
            float finalEllipseRx = targetRx, finalEllipseRy = targetRy;

            // RadialGradient rejects a radius of 0 or less, so a zero radius from clamping is
            // raised to 1e-4.
            float shaderR = Math.max(maxR, 1e-4f);
            shader = new RadialGradient(cx, cy, shaderR, colors, stops, Shader.TileMode.CLAMP);

            // Scaling is done around the center. Example: rx 141.4 and ry 70.7 give shaderR 141.4
            // with sx=1 and sy=0.5; circles have rx == ry, so their scale would be 1.
            if (shape == Shape.ELLIPSE && finalEllipseRx > 0f && finalEllipseRy > 0f) {
                Matrix m = new Matrix();
                float sx = finalEllipseRx / shaderR;
                float sy = finalEllipseRy / shaderR;
                m.setScale(sx, sy, cx, cy);
                ((RadialGradient) shader).setLocalMatrix(m);
            }
        } else if (gradient instanceof SweepGradientSpec) {
            SweepGradientSpec sg = (SweepGradientSpec) gradient;
            float cx = sg.center.x * width;
            float cy = sg.center.y * height;
            shader = new SweepGradient(cx, cy, colors, stops);
            Matrix m = new Matrix();
            // Rotate the sweep start by -90 degrees
            float rotate = sg.angleDegrees - 90f;
            // SweepGradient starts at the positive x axis, so subtracting 90 makes angleDegrees 0
            // start the sweep straight above the center.
            m.setRotate(rotate, cx, cy);
            shader.setLocalMatrix(m);
        } else {
            Unreachable2.fail();
            return null;
        }

        paint.setShader(shader);
        // The gradient covers the whole bitmap, on top of the base fill.
        canvas.drawRect(0f, 0f, width, height, paint);

        // save to cache and return
        cache.put(key, bitmap);
        // The same bitmap that was just stored is returned, so later hits on this key get this
        // instance back from the cache.
        return bitmap;
    }
}
