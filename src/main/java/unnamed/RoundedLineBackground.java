/*
 * Paints a rounded highlight box behind the text this span covers, one line at a time. For each
 * line, drawBackground finds the span's range and passes the pieces to drawSegment. When the
 * provider's highlight flag is set, the range is first split around ImageTextSpan ranges.
 * drawSegment measures the piece's horizontal extent on the line, fills a rounded rectangle and
 * outlines it, closing only the ends that begin or finish on this line. The two paints are shared
 * statics that are recolored on each call, and each instance reuses its own rect and path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Spanned;
import android.text.style.LineBackgroundSpan;

public final class RoundedLineBackground implements LineBackgroundSpan {

    public static final Paint FILL_PAINT;
    public static final Paint STROKE_PAINT;
    public final ComponentState provider;
    public final RectF bounds;
    public final Path path;

    static {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        FILL_PAINT = paint;
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1.0f);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        STROKE_PAINT = strokePaint;
    }

    public RoundedLineBackground(ComponentState componentState) {
        // getClass acts as a null check on the provider.
        componentState.getClass();
        this.provider = componentState;
        this.bounds = new RectF();
        this.path = new Path();
    }

    @Override
    public final void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
        canvas.getClass();
        paint.getClass();
        text.getClass();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // A span that is not attached to this text reports -1, which fails the check below, so
            // nothing is drawn.
            int spanStart = spanned.getSpanStart(this);
            int spanEnd = spanned.getSpanEnd(this);
            // Drawing also stops when the span's overlap with this line, from max(spanStart,
            // start) to min(spanEnd, end), is empty according to SpanUtils.
            if (spanStart >= 0 && spanStart < spanEnd
                    && !SpanUtils.isEmptyRange(spanned, Math.max(spanStart, start), Math.min(spanEnd, end))) {
                // Image ranges are cut out only when the highlight flag is true. Otherwise the
                // array is empty and the whole span is drawn as one segment.
                boolean highlight = (Boolean) this.provider.highlightFlag.getValue();
                int index = 0;
                ImageTextSpan[] imageTextSpanArr = highlight
                        ? spanned.getSpans(spanStart, spanEnd, ImageTextSpan.class)
                        : new ImageTextSpan[0];
                imageTextSpanArr.getClass();
                if (imageTextSpanArr.length == 0) {
                    // The segment covers the whole span, and drawSegment clips it to this line.
                    drawSegment(start, end, this, text, bottom, paint, left, right, top, canvas, spanStart, spanEnd);
                    return;
                }
                if (imageTextSpanArr.length > 1 && imageTextSpanArr.length > 1) {
                    // With more than one image span, they are sorted with SpanComparator before
                    // the sweep.
                    ArrayJoiner.sort(imageTextSpanArr, new SpanComparator(2, text));
                }
                // Draw the background around image spans, leaving their ranges uncovered
                int segmentStart = spanStart;
                while (index < imageTextSpanArr.length) {
                    int next = index + 1;
                    ImageTextSpan imageTextSpan;
                    try {
                        imageTextSpan = imageTextSpanArr[index];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        ExceptionHelpers.throwNoSuchElement(e.getMessage());
                        return;
                    }
                    // Image ranges are clamped to the span. For example, with span 0–20 and image
                    // 5–8, the piece 0–5 is drawn, segmentStart moves to 8, and the final call
                    // draws 8–20.
                    int imageStart = Math.max(spanStart, spanned.getSpanStart(imageTextSpan));
                    int imageEnd = Math.min(spanEnd, spanned.getSpanEnd(imageTextSpan));
                    // An image lying wholly outside the span clamps to an empty range and is
                    // ignored.
                    if (imageStart < imageEnd) {
                        if (segmentStart < imageStart) {
                            drawSegment(start, end, this, text, bottom, paint, left, right, top, canvas, segmentStart, imageStart);
                        }
                        // Taking the max keeps segmentStart from moving backward when image ranges
                        // overlap or nest.
                        segmentStart = Math.max(segmentStart, imageEnd);
                    }
                    index = next;
                }
                // This draws the rest after the last image. If an image reaches spanEnd the piece
                // is empty, and drawSegment returns without drawing.
                drawSegment(start, end, this, text, bottom, paint, left, right, top, canvas, segmentStart, spanEnd);
            }
        }
    }

    public static final void drawSegment(int lineStart, int lineEnd, RoundedLineBackground background, CharSequence text, int bottom, Paint paint, int left, int right, int top, Canvas canvas, int segmentStart, int segmentEnd) {
        // Nothing is drawn when the segment does not overlap the line range [lineStart, lineEnd).
        if (Math.max(segmentStart, lineStart) >= Math.min(segmentEnd, lineEnd)) {
            return;
        }
        // These record whether each end of the segment falls on this line. A segment that runs
        // past the line on a side is left open on that side.
        boolean startsOnLine = segmentStart >= lineStart;
        boolean endsOnLine = segmentEnd <= lineEnd;
        Spanned spanned = (Spanned) text;
        RectF rectF = background.bounds;
        // When the line ends in '\n', bottom is reduced by the extraHeight of each NewlineSpan
        // ending exactly at lineEnd, so that space stays outside the box. For example, bottom 100
        // with extraHeight 12.7 gives 88, because the cast truncates.
        if (lineEnd > 0 && lineEnd <= spanned.length()) {
            int lastIndex = lineEnd - 1;
            if (spanned.charAt(lastIndex) == '\n') {
                ElementIterator it = ArrayIterators.of((NewlineSpan[]) spanned.getSpans(lastIndex, lineEnd, NewlineSpan.class));
                while (it.hasNext()) {
                    NewlineSpan newlineSpan = (NewlineSpan) it.next();
                    if (spanned.getSpanEnd(newlineSpan) == lineEnd) {
                        bottom -= (int) newlineSpan.extraHeight;
                    }
                }
            }
        }
        int leadingMargin = TextLayoutUtils.measureLeadingMargin(spanned, lineStart);
        // The start x is measured up to segmentStart when the segment starts on this line.
        // Otherwise the box begins at left plus the leading margin.
        float startX = startsOnLine
                ? TextLayoutUtils.measureRunWidth(text, lineStart, lineEnd, segmentStart, paint, leadingMargin) + left
                : (float) left + leadingMargin;
        float endX;
        if (endsOnLine) {
            endX = TextLayoutUtils.measureRunWidth(text, lineStart, lineEnd, segmentEnd, paint, leadingMargin) + left;
        } else {
            // A segment that continues onto the next line extends to the right edge.
            endX = right;
        }
        // min and max keep the rectangle ordered even when the measured end lies left of the
        // start.
        rectF.set(Math.min(startX, endX), top, Math.max(startX, endX), bottom);
        ColorScheme colors = background.provider.getLayoutCache();
        Paint fillPaint = FILL_PAINT;
        // The shared paints take their colors from the provider's current ColorScheme on every
        // call.
        fillPaint.setColor(colors.fillColor);
        Paint strokePaint = STROKE_PAINT;
        strokePaint.setColor(colors.strokeColor);
        Path path = background.path;
        // Only the ends that lie on this line get rounded corners
        float[] radii = startsOnLine && endsOnLine ? new float[]{6.0f, 6.0f, 6.0f, 6.0f, 6.0f, 6.0f, 6.0f, 6.0f} : startsOnLine ? new float[]{6.0f, 6.0f, 0.0f, 0.0f, 0.0f, 0.0f, 6.0f, 6.0f} : endsOnLine ? new float[]{0.0f, 0.0f, 6.0f, 6.0f, 6.0f, 6.0f, 0.0f, 0.0f} : new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        // The radii above are x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, with a radius of 6. A segment that only starts here rounds its left
        // corners, and one that only ends here rounds its right corners.
        path.reset();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        // The fill uses the full rounded path before the path is reset and reused for the outline.
        canvas.drawPath(path, fillPaint);
        // A segment that lies wholly on this line gets the complete closed outline.
        if (startsOnLine && endsOnLine) {
            canvas.drawPath(path, strokePaint);
            return;
        }
        // The outline leaves open the sides that continue on another line
        path.reset();
        if (startsOnLine) {
            // The outline starts at the top-right corner and runs left. It rounds the top-left and
            // bottom-left corners with quadratic curves through each corner point, then runs back
            // right along the bottom, leaving the right side open.
            path.moveTo(rectF.right, rectF.top);
            path.lineTo(rectF.left + 6.0f, rectF.top);
            float cornerX = rectF.left;
            float cornerY = rectF.top;
            path.quadTo(cornerX, cornerY, cornerX, cornerY + 6.0f);
            path.lineTo(rectF.left, rectF.bottom - 6.0f);
            float bottomCornerX = rectF.left;
            float bottomCornerY = rectF.bottom;
            path.quadTo(bottomCornerX, bottomCornerY, bottomCornerX + 6.0f, bottomCornerY);
            path.lineTo(rectF.right, rectF.bottom);
        } else {
            float rectLeft = rectF.left;
            if (endsOnLine) {
                // This is the mirror case: the left side stays open and the right corners are
                // rounded.
                path.moveTo(rectLeft, rectF.top);
                path.lineTo(rectF.right - 6.0f, rectF.top);
                float cornerX = rectF.right;
                float cornerY = rectF.top;
                path.quadTo(cornerX, cornerY, cornerX, cornerY + 6.0f);
                path.lineTo(rectF.right, rectF.bottom - 6.0f);
                float bottomCornerX = rectF.right;
                float bottomCornerY = rectF.bottom;
                path.quadTo(bottomCornerX, bottomCornerY, bottomCornerX - 6.0f, bottomCornerY);
                path.lineTo(rectF.left, rectF.bottom);
            } else {
                // A middle line draws only the top and bottom edges, with both sides open.
                path.moveTo(rectLeft, rectF.top);
                path.lineTo(rectF.right, rectF.top);
                path.moveTo(rectF.left, rectF.bottom);
                path.lineTo(rectF.right, rectF.bottom);
            }
        }
        canvas.drawPath(path, strokePaint);
    }
}
