/*
 * Rasterizes chart series into a new transparent ARGB bitmap, with a pie or donut path for
 * "sector" series and an axis-based path for bar, point, line, area and rule series. renderChart
 * first gathers every series' rows as DataPoints through toPoints, then picks categorical or
 * numeric x, derives a padded y range, applies optional explicit bounds, formats tick labels,
 * sizes the margins, draws grid and axes, and finally dispatches each series to its drawing code.
 * Group colors come from assignColors, curves from buildPath, and bars from drawBars, all sharing
 * the palette fallback. Separately, buildTrie serializes a sorted list of byte sequences into a
 * flat int buffer of scan and branch nodes, and safeToString and identityHex build identity
 * strings.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Abstract only so it cannot be instantiated directly; every member is static.
 */
public abstract class ChartRenderKt {

    /**
     * Fallback colors for slices and groups, used whenever paletteColors has no entry; lookups
     * wrap by position, so an eleventh group reuses the first color.
     */
    public static final int[] palette = {
            -11634265, // blue
            -881109, // orange
            -2009255, // red
            -8996942, // teal
            -10903217, // green
            -1193656, // yellow
            -5211487, // purple
            -25177, // pink
            -6523553, // brown
            -4542292  // gray
    };

    /**
     * paletteColors is keyed by slice name or by group name; density scales the dp-based sizes
     * (text, paddings, grid dashes); a non-null _pAxis both overrides the computed y bounds and
     * turns on clipping to the plot area.
     */
    public static final Bitmap renderChart(
            ArrayList<SeriesSpec> series,
            int widthPx,
            int heightPx,
            LinkedHashMap<String, Integer> paletteColors,
            boolean showXAxis,
            boolean showYAxis,
            boolean showGrid,
            float density,
            AxisBounds _pAxis
    ) {
        // Bitmap.createBitmap throws when either dimension is zero or negative, so callers must
        // pass a positive size.
        Bitmap bmp = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.TRANSPARENT);

        List<DataPoint> allPoints = new ArrayList<>();
        // Points from every series, whatever its type, feed the emptiness check, the category
        // decision and the x and y ranges below.
        for (SeriesSpec se : series) allPoints.addAll(toPoints(se.points));

        // Once any series is a sector, the whole chart becomes a pie or donut: only sector series
        // are drawn and the method returns at the end of this block, ignoring all other types.
        if (!series.isEmpty() && series.stream().anyMatch(s -> s.type.equals("sector"))) {
            for (SeriesSpec spec : series) {
                if (spec.type.equals("sector")) {
                    List<Slice> slices = new ArrayList<>();
                    List<List<Object>> rows = spec.points;
                    if (rows != null) {
                        for (List<Object> row : rows) {
                            // Sector rows are read as [weight, name], the reverse of the [x,
                            // value, group] order used by toPoints; rows without a numeric weight
                            // or a string name are dropped.
                            Object __tmp = CollectionHelpers.getOrNull(row, 0); Number __n = __tmp instanceof Number ? (Number) __tmp : null;
                            if (__n == null) continue;
                            Object __name = CollectionHelpers.getOrNull(row, 1);
                            if (__name instanceof String) slices.add(new Slice((String) __name, __n.doubleValue()));
                        }
                    }
                    Map<String, Object> opts = spec.options;
                    // An empty slice list or a non-positive total skips the series, which also
                    // keeps the sweep division below away from zero.
                    if (slices.isEmpty()) continue;
                    double total = 0;
                    for (Slice s : slices) total += s.weight;
                    if (total <= 0) continue;
                    float irRatio;
                    { Object __tmp = opts.get("ir"); Number __n = __tmp instanceof Number ? (Number) __tmp : null; irRatio = __n != null ? __n.floatValue() : 0; }
                    float orRatio;
                    { Object __tmp = opts.get("or"); Number __n = __tmp instanceof Number ? (Number) __tmp : null; orRatio = __n != null ? __n.floatValue() : 1.0f; }
                    float angleGapDeg;
                    { Object __tmp = opts.get("agin"); Number __n = __tmp instanceof Number ? (Number) __tmp : null; angleGapDeg = __n != null ? __n.floatValue() : 1.0f; }
                    float cx = widthPx / 2f, cy = heightPx / 2f;
                    // The 8 px margin keeps antialiased edges inside the bitmap. Example: 400x300
                    // gives centre (200, 150) and maxOuter 142; "or" 100 at density 2 becomes
                    // min(200, 142) = 142, and "ir" 0.5 becomes 71.
                    float maxOuter = Math.min(cx, cy) - 8f;
                    float outerR = orRatio > 1f ? Math.min(orRatio * density, maxOuter) : orRatio * maxOuter;
                    // The dp form of the inner radius is held at least 1 px below outerR, so the
                    // ring keeps some thickness.
                    float innerR = irRatio > 1f
                            ? Math.max(0f, Math.min(irRatio * density, outerR - 1f))
                            : irRatio * maxOuter;
                    RectF oval = new RectF(cx - outerR, cy - outerR, cx + outerR, cy + outerR);
                    Paint p = new Paint(); p.setStyle(Paint.Style.FILL); p.setAntiAlias(true);
                    // Android measures angles clockwise from 3 o'clock, so -90 starts the first
                    // slice at 12 o'clock.
                    float startAngle = -90f;
                    int idx = 0;
                    for (Slice s : slices) {
                        // Example: weights 1 and 3 give sweeps of 90 and 270 degrees.
                        float sweep = (float) (s.weight / total * 360.0);
                        Integer customColor = paletteColors != null ? paletteColors.get(s.name) : null;
                        // A color set for the slice name wins; otherwise the palette is used by
                        // slice position.
                        p.setColor(customColor != null ? customColor : palette[idx % 10]);
                        if (innerR > 0) {
                            Path path = new Path();
                            // Half the gap is removed from each end, so neighbours are separated
                            // by the full gap. Example: sweep 90 with gap 1 draws from startAngle
                            // + 0.5 over 89 degrees.
                            float gapDeg = angleGapDeg / 2f;
                            float arcSweep = sweep - angleGapDeg;
                            // The outer arc runs clockwise; the second arcTo joins it to the inner
                            // arc with a straight line and runs back from the slice's end angle,
                            // and close() seals the ring segment.
                            path.arcTo(oval, startAngle + gapDeg, arcSweep);
                            RectF iOval = new RectF(cx - innerR, cy - innerR, cx + innerR, cy + innerR);
                            path.arcTo(iOval, startAngle + sweep - gapDeg, -arcSweep);
                            path.close();
                            canvas.drawPath(path, p);
                        } else {
                            float gapDeg = angleGapDeg / 2f;
                            float arcSweep = sweep - angleGapDeg;
                            // useCenter true draws a full wedge to the centre when there is no
                            // hole.
                            canvas.drawArc(oval, startAngle + gapDeg, arcSweep, true, p);
                        }
                        // startAngle advances by the whole sweep, gap included, so the last slice
                        // ends back at 12 o'clock.
                        startAngle += sweep;
                        idx++;
                    }
                }
            }
            return bmp;
        }
        // With no points and no rule series there is nothing to draw, so the bitmap is returned
        // still transparent; a chart made only of rules still goes on.
        if (allPoints.isEmpty() && (series.isEmpty() || series.stream().noneMatch(s -> s.type.equals("rule"))))
            return bmp;

        // A single string label switches the whole chart to category positions, and numeric x
        // values are then ignored for placement.
        boolean useCategories = allPoints.stream().anyMatch(p -> p.label != null);
        List<String> categories = EmptyLists.EMPTY;
        if (useCategories) {
            List<String> labels = new ArrayList<>();
            for (DataPoint p : allPoints) if (p.label != null) labels.add(p.label);
            // Labels are deduplicated and sorted, so category order follows the sort rather than
            // input order.
            categories = CollectionHelpers.sorted(CollectionHelpers.distinct(labels));
        }

        double minValue, maxValue;
        // minValue and maxValue are the x domain. In numeric mode they default to 0 and 1, and a
        // single distinct x is widened by one so later divisions by the span stay finite: all x
        // equal to 5 gives 5..6.
        if (!useCategories) {
            List<Double> numbers = new ArrayList<>();
            for (DataPoint p : allPoints) if (p.number != null) numbers.add(p.number);
            Double lowest = CollectionHelpers.minOrNull(numbers);
            minValue = lowest != null ? lowest : 0.0;
            Double highest = CollectionHelpers.maxOrNull(numbers);
            maxValue = highest != null ? highest : 1.0;
            if (maxValue == minValue) maxValue = minValue + 1;
        } else {
            // Category mode maps index 0..n-1 onto the width; the floor of 1 covers a single
            // category, which gives 0..1.
            minValue = 0; maxValue = Math.max(categories.size() - 1, 1);
        }

        // Collect rule y-values to include in axis range
        List<Double> ruleYValues = new ArrayList<>();
        for (SeriesSpec spec : series) {
            if (!spec.type.equals("rule")) continue;
            Object __tmp = spec.options.get("yv"); Number __n = __tmp instanceof Number ? (Number) __tmp : null;
            Double yv = __n != null ? __n.doubleValue() : null;
            if (yv != null) ruleYValues.add(yv);
        }

        // Bars and areas are filled from a baseline, so their range is forced to include zero
        // below.
        boolean hasBarOrArea = !series.isEmpty() && series.stream().anyMatch(s -> s.type.equals("bar") || s.type.equals("area"));
        List<Double> values = new ArrayList<>(allPoints.size());
        for (DataPoint p : allPoints) values.add(p.value);
        List<Double> combined = CollectionHelpers.plus(values, ruleYValues);
        List<Double> dataValues = new ArrayList<>();
        // This test fails for NaN and for infinities, so only finite values shape the range.
        for (Double v : combined) if (Math.abs(v) <= Double.MAX_VALUE) dataValues.add(v);
        Double dataMinOrNull = CollectionHelpers.minOrNull(dataValues);
        // Both stay null only when no finite value exists, which selects the default 0..1 range.
        Double dataMaxOrNull = dataMinOrNull != null ? CollectionHelpers.maxOrNull(dataValues) : null;

        double yMin, yMax;
        if (dataMinOrNull == null || dataMaxOrNull == null) {
            yMin = 0.0;
            yMax = 1.0;
        } else if (hasBarOrArea) {
            double dataMin = dataMinOrNull;
            double dataMax = dataMaxOrNull;
            yMin = dataMin > 0 ? 0 : dataMin;
            yMax = dataMax < 0 ? 0 : dataMax;
            if (yMax <= yMin) yMax = yMin + 1;
        } else {
            double dataMin = dataMinOrNull;
            double dataMax = dataMaxOrNull;
            yMin = dataMin;
            yMax = dataMax;
            if (yMax <= yMin) {
                // A single value is padded by 10% of its size, or by 1 when it is zero: all values
                // 50 give 45..55.
                double pad = yMin == 0 ? 1.0 : Math.abs(yMin) * 0.1;
                yMin = yMin - pad; yMax = yMax + pad;
            } else {
                double range = yMax - yMin;
                double pad = range * 0.1;
                yMin = yMin - pad;
                yMax = yMax + pad;
                // Padding never pushes an all-positive or all-negative range across zero: data
                // 0..10 pads to -1..11 and is reset to 0..11.
                if (dataMin >= 0 && yMin < 0) yMin = 0;
                if (dataMax <= 0 && yMax > 0) yMax = 0;
                double absRange = yMax - yMin;
                // A bound close to zero relative to the span snaps to zero. Example: data 2..10
                // pads to 1.2..10.8; the span 9.6 gives a threshold of 2.4, and 1.2 is below it,
                // so yMin becomes 0.
                if (yMin > 0 && yMin < absRange * 0.25) yMin = 0;
                if (yMax < 0 && -yMax < absRange * 0.25) yMax = 0;
            }
        }

        // Apply explicit axis bounds (if set)
        if (_pAxis != null) {
            Double pMax = _pAxis.max;
            Double pMin = _pAxis.min;
            double newYMin = pMin != null ? pMin : yMin;
            double newYMax = pMax != null ? pMax : yMax;
            // When an explicit bound inverts the range, the computed span is kept and anchored on
            // the given bound: computed 0..10 with only min 20 gives 20..30. Two given but
            // inverted bounds fall back to the computed range.
            if (newYMax <= newYMin) {
                double range = yMax - yMin;
                if (pMax == null) { newYMax = newYMin + range; }
                else if (pMin == null) { newYMin = newYMax - range; }
                else { newYMin = yMin; newYMax = yMax; } // both bounds given but inverted: keep the computed range
                // Final guard against a zero span, which would divide by zero in every y mapping.
                if (newYMax <= newYMin) newYMax = newYMin + 1;
            }
            yMin = newYMin;
            yMax = newYMax;
        }

        // Nice Y tick labels
        float textSize = 12f * density;
        Paint labelPaint = new Paint(); labelPaint.setColor(Color.GRAY); labelPaint.setTextSize(textSize); labelPaint.setAntiAlias(true);
        int numTicks = 5;
        List<Double> yTicks = new ArrayList<>(numTicks);
        // Ticks are listed from top to bottom, so index 0 is yMax: a range of 0..8 gives 8, 6, 4,
        // 2, 0.
        for (int i = 0; i < numTicks; i++) yTicks.add(yMin + (yMax - yMin) * (numTicks - 1 - i) / (numTicks - 1));

        double tickRange = yMax - yMin;
        double tickStep = tickRange / (numTicks - 1);
        // Decimals start at one more than the negative order of magnitude of the step: step 2
        // gives 1, step 0.25 gives 2, and step 250 gives -1, which is raised to 0 below. A zero or
        // non-finite step defaults to 1.
        int decimalPlaces = (Math.abs(tickStep) <= Double.MAX_VALUE && tickStep > 0) ? -(int) Math.floor(Math.log10(tickStep)) + 1 : 1;

        List<String> yLabels;
        // More than 8 decimals means a step below 1e-7, and such labels switch to scientific
        // notation.
        if (decimalPlaces <= 8) {
            if (decimalPlaces < 0) decimalPlaces = 0;
            // Drop decimals while every tick is still exact with one fewer
            trim:
            for (; decimalPlaces > 0; decimalPlaces--) {
                for (double tick : yTicks) {
                    double scaled = tick * Math.pow(10.0, decimalPlaces - 1);
                    // Values above 1e15 are treated as inexact because a double cannot hold their
                    // fractional digits.
                    if (!(Math.abs(scaled) <= Double.MAX_VALUE) || Math.abs(scaled) > 1e15 || !(Math.abs(scaled - Math.round(scaled)) < 1e-6)) {
                        break trim;
                    }
                }
            }
            final int dp = decimalPlaces;
            yLabels = new ArrayList<>(yTicks.size());
            for (double v : yTicks) {
                String formatted = String.format(FormatStrings.buildFormat(dp, "%.", "f"), v);
                // A small negative tick such as -0.001 formatted with 2 decimals prints "-0.00"; a
                // leading minus followed by no digit 1 to 9 is removed, giving "0.00".
                if (StringMatch.startsWith(formatted, "-", false)) {
                    // Drop the sign of a negative zero such as "-0.00"
                    boolean hasNonZeroDigit = false;
                    for (int i = 0; i < formatted.length(); i++) {
                        char c = formatted.charAt(i);
                        if (c >= '1' && c <= '9') { hasNonZeroDigit = true; break; }
                    }
                    if (!hasNonZeroDigit) formatted = StringUtils2.dropChars(1, formatted);
                }
                yLabels.add(formatted);
            }
        } else {
            yLabels = new ArrayList<>(yTicks.size());
            for (Double v : yTicks) yLabels.add(String.format("%.2e", v));
        }

        // Compute padding
        Float lineWidth = null;
        // The widest stroke among line and area series (default 2) decides how far the plot is
        // inset on sides without axes, so edge strokes are not cut in half.
        for (SeriesSpec s : series) {
            if (!s.type.equals("line") && !s.type.equals("area")) continue;
            Object __tmp = s.options.get("lw"); Number __n = __tmp instanceof Number ? (Number) __tmp : null;
            float w = __n != null ? __n.floatValue() : 2f;
            lineWidth = lineWidth == null ? w : Math.max(lineWidth, w);
        }
        if (lineWidth == null) lineWidth = 2f;
        float halfLine = lineWidth / 2;
        // The y-label gutter is clamped between 36 dp and 40% of the width; when 40% is smaller
        // the minimum wins. Example: density 2 and width 150 give a minimum of 72 and 60, so the
        // limit becomes 72.
        float minPadding = 36f * density;
        float maxYPadding = widthPx * 0.4f;
        if (maxYPadding < minPadding) maxYPadding = minPadding;
        float padding;
        if (showYAxis) {
            Iterator<String> labelIter = yLabels.iterator();
            if (!labelIter.hasNext()) {
                IterationErrors.noElements();
                return null;
            }
            float maxLabelW = labelPaint.measureText(labelIter.next());
            while (labelIter.hasNext()) maxLabelW = Math.max(maxLabelW, labelPaint.measureText(labelIter.next()));
            // Widest label plus 8 dp of spacing. Example: a widest label of 40 px at density 2
            // gives 56, which is raised to the 72 px minimum.
            padding = maxLabelW + 8f * density;
            padding = RangeCoercion.coerceFloat(padding, minPadding, maxYPadding);
        } else {
            padding = halfLine;
        }
        // The bottom holds the x labels; topPad keeps the top tick label, drawn a third of the
        // text size below yTop, inside the bitmap, and rightPad leaves room for the last category
        // label centred on xEnd.
        float bottomPadding = showXAxis ? 24f * density : halfLine;
        float topPad = showYAxis ? textSize : halfLine;
        float rightPad = showXAxis ? textSize : halfLine;

        float xStart = padding, xEnd = widthPx - rightPad;
        float yTop = topPad, yBottom = heightPx - bottomPadding;
        float chartWidth = xEnd - xStart, chartHeight = yBottom - yTop;
        // A bitmap too small for the margins is returned with nothing drawn.
        if (chartWidth <= 0 || chartHeight <= 0) return bmp;

        // Draw horizontal grid lines
        Paint gridPaint = new Paint();
        // Low alpha keeps the grid behind the data; the dashes are 4 dp on and 4 dp off.
        gridPaint.setColor(0x20808080); // translucent gray grid
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1f * density);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4f * density, 4f * density}, 0));
        if (showGrid) {
            for (int i = 0; i < numTicks; i++) {
                // Grid lines share the tick fractions, so line i lines up with label i, from yMax
                // at the top to yMin at the bottom.
                float ly = yTop + chartHeight * i / (numTicks - 1);
                canvas.drawLine(xStart, ly, xEnd, ly, gridPaint);
            }
        }
        Paint axisPaint = new Paint(); axisPaint.setColor(Color.GRAY); axisPaint.setStyle(Paint.Style.STROKE); axisPaint.setStrokeWidth(1.5f * density);
        if (showYAxis) canvas.drawLine(xStart, yTop, xStart, yBottom, axisPaint); // Y axis
        if (showXAxis) canvas.drawLine(xStart, yBottom, xEnd, yBottom, axisPaint); // X axis

        if (showYAxis) {
            for (int i = 0; i < numTicks; i++)
                canvas.drawText(yLabels.get(i), 4f * density, yTop + (chartHeight * i / (numTicks - 1)) + labelPaint.getTextSize() / 3, labelPaint);
        }

        // X category labels
        if (showXAxis && useCategories) {
            // Changing the alignment after the y labels are drawn leaves them left-aligned.
            labelPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < categories.size(); i++) {
                // Categories are spread evenly from edge to edge: three categories over 200 px sit
                // at 0, 100 and 200 from xStart, and a single category sits at xStart.
                float lx = xStart + (float) i / Math.max(categories.size() - 1, 1) * chartWidth;
                canvas.drawText(categories.get(i), lx, yBottom + labelPaint.getTextSize() + 4f * density, labelPaint);
            }
        }

        // Clip to chart area
        if (_pAxis != null) {
            canvas.save();
            canvas.clipRect(xStart, yTop, xEnd, yBottom);
        }

        // Draw series
        for (SeriesSpec spec : series) {
            // Each series' rows are parsed again here, so the points stay separate per series.
            List<DataPoint> points = toPoints(spec.points);
            Map<String, Object> opts = spec.options;
            // Series-level color from the "c" option; null when absent or unparsable, which lets
            // each type choose its own fallback.
            Integer c = parseColor(opts);

            switch (spec.type) {
                case "bar":
                    drawBars(canvas, points, opts, c, paletteColors, useCategories, categories, xStart, yBottom, chartWidth, chartHeight, yMin, yMax);
                    break;
                case "point":
                    XMapper bk2 = new XMapper(useCategories, categories, xStart, chartWidth, minValue, maxValue, 2);
                    YMapper bkY2 = new YMapper(yBottom, yMin, yMax, chartHeight, 2);
                    if (!points.isEmpty()) {
                        Object __s = opts.get("syms"); Number __sn = __s instanceof Number ? (Number) __s : null;
                        // "syms" is read as a symbol area, so the radius is its square root times
                        // 1.2: the default 24 gives about 5.9 px, with no density scaling.
                        float dr = (float) Math.sqrt(__sn != null ? __sn.floatValue() : 24f) * 1.2f;
                        // Group colors take priority; points without a group use the series color,
                        // then the first palette color.
                        Map<String, Integer> pc = assignColors(points, paletteColors);
                        Paint pp = new Paint(); pp.setStyle(Paint.Style.FILL); pp.setAntiAlias(true);
                        for (DataPoint p : points) {
                            Integer pcc; pcc = pc.get(p.group);
                            pp.setColor(pcc != null ? pcc : c != null ? c : palette[0]);
                            canvas.drawCircle(((Number) bk2.invoke(p)).floatValue(), ((Number) bkY2.invoke(p.value)).floatValue(), dr, pp);
                        }
                    }
                    break;
                case "line":
                    XMapper bk1 = new XMapper(useCategories, categories, xStart, chartWidth, minValue, maxValue, 0);
                    YMapper bkY1 = new YMapper(yBottom, yMin, yMax, chartHeight, 0);
                    if (!points.isEmpty()) {
                        Object __lw = opts.get("lw");
                        // The line width is in raw pixels with no density scaling.
                        float lw = ((__lw instanceof Number) ? (Number) __lw : null) != null ? ((__lw instanceof Number) ? (Number) __lw : null).floatValue() : 2f;
                        Interpolation interp = parseInterpolation(opts);
                        Map<String, Integer> seriesColors = assignColors(points, paletteColors);
                        Map<String, List<DataPoint>> seriesMap;
                        // When any point has a group, points are bucketed by group in order of
                        // first appearance; ungrouped points share a bucket under the null key and
                        // get the series color, because assignColors never stores null.
                        if (!seriesColors.isEmpty()) {
                            seriesMap = new LinkedHashMap<>();
                            for (DataPoint p : points) {
                                List<DataPoint> bucket = seriesMap.get(p.group);
                                if (bucket == null) {
                                    bucket = new ArrayList<>();
                                    seriesMap.put(p.group, bucket);
                                }
                                bucket.add(p);
                            }
                        } else {
                            // With no groups at all, every point forms one bucket.
                            seriesMap = SingletonMap.singletonMap(new Pair<String, List<DataPoint>>(null, points));
                        }
                        for (Map.Entry<String, List<DataPoint>> entry : seriesMap.entrySet()) {
                            String group = entry.getKey();
                            List<DataPoint> sorted = CollectionHelpers.sortedWith(entry.getValue(), new PointComparator(15));
                            // A line needs at least two points, so a single-point group draws
                            // nothing.
                            if (sorted.size() < 2) continue;
                            Paint lp = new Paint();
                            lp.setStyle(Paint.Style.STROKE); lp.setStrokeWidth(lw); lp.setAntiAlias(true); lp.setStrokeCap(Paint.Cap.ROUND); lp.setStrokeJoin(Paint.Join.ROUND);
                            Integer sc; sc = seriesColors.get(group);
                            lp.setColor(sc != null ? sc : c != null ? c : palette[0]);
                            float[] fxs = new float[sorted.size()];
                            for (int i = 0; i < fxs.length; i++) { fxs[i] = ((Number) bk1.invoke(sorted.get(i))).floatValue(); }
                            float[] fys = new float[sorted.size()];
                            for (int i = 0; i < fys.length; i++) { fys[i] = ((Number) bkY1.invoke(sorted.get(i).value)).floatValue(); }
                            Path path = buildPath(fxs, fys, interp);
                            canvas.drawPath(path, lp);
                        }
                    }
                    break;
                case "area":
                    XMapper bk3 = new XMapper(useCategories, categories, xStart, chartWidth, minValue, maxValue, 1);
                    YMapper bkY3 = new YMapper(yBottom, yMin, yMax, chartHeight, 1);
                    if (!points.isEmpty()) {
                        Interpolation itp = parseInterpolation(opts);
                        Map<String, Integer> ac = assignColors(points, paletteColors);
                        Map<String, List<DataPoint>> ag;
                        if (!ac.isEmpty()) {
                            ag = new LinkedHashMap<>();
                            for (DataPoint p : points) {
                                List<DataPoint> bucket = ag.get(p.group);
                                if (bucket == null) {
                                    bucket = new ArrayList<>();
                                    ag.put(p.group, bucket);
                                }
                                bucket.add(p);
                            }
                        } else {
                            ag = SingletonMap.singletonMap(new Pair<String, List<DataPoint>>(null, points));
                        }
                        for (Map.Entry<String, List<DataPoint>> entry : ag.entrySet()) {
                            String group = entry.getKey();
                            List<DataPoint> sorted = CollectionHelpers.sortedWith(entry.getValue(), new PointComparator(14));
                            if (sorted.isEmpty()) continue;
                            Integer ac2; ac2 = ac.get(group);
                            int gc = ac2 != null ? ac2 : c != null ? c : palette[0];
                            float[] fxs = new float[sorted.size()];
                            for (int i = 0; i < fxs.length; i++) { fxs[i] = ((Number) bk3.invoke(sorted.get(i))).floatValue(); }
                            float[] fys = new float[sorted.size()];
                            for (int i = 0; i < fys.length; i++) { fys[i] = ((Number) bkY3.invoke(sorted.get(i).value)).floatValue(); }
                            Path path = buildPath(fxs, fys, itp);
                            // The fill copies the curve, then drops to the bottom of the plot and
                            // back to the first x, so the area always reaches the chart bottom
                            // rather than the zero line.
                            Path fillPath = new Path(path);
                            fillPath.lineTo(fxs[fxs.length - 1], yBottom);
                            fillPath.lineTo(fxs[0], yBottom);
                            fillPath.close();
                            Paint fillP = new Paint();
                            fillP.setStyle(Paint.Style.FILL); fillP.setAntiAlias(true);
                            // Keeps the RGB of the group color and forces alpha to 0x40, about 25%
                            // opacity: 0xFF3366CC becomes 0x403366CC.
                            fillP.setColor((gc & 0x00FFFFFF) | 0x40000000);
                            canvas.drawPath(fillPath, fillP);
                            Paint strokeP = new Paint();
                            // The outline is always 2 px wide, whatever "lw" says.
                            strokeP.setStyle(Paint.Style.STROKE); strokeP.setStrokeWidth(2f); strokeP.setAntiAlias(true); strokeP.setColor(gc);
                            canvas.drawPath(path, strokeP);
                        }
                    }
                    break;
                case "rule": {
                    Object __rlw = opts.get("lw");
                    // Rules default to a 1.5 px gray line.
                    float lw = ((__rlw instanceof Number) ? (Number) __rlw : null) != null ? ((__rlw instanceof Number) ? (Number) __rlw : null).floatValue() : 1.5f;
                    Integer ruleColor = parseColor(opts);
                    int rc = ruleColor != null ? ruleColor : Color.GRAY;
                    Paint rp = new Paint(); rp.setStyle(Paint.Style.STROKE); rp.setStrokeWidth(lw); rp.setColor(rc); rp.setAntiAlias(true);
                    // "xv" is read twice, once as a category name and once as a number; "yv" has
                    // priority, then a category rule (only in category mode), then a numeric one.
                    Object __yv = opts.get("yv");
                    Double ruleY = ((__yv instanceof Number) ? (Number) __yv : null) != null ? ((__yv instanceof Number) ? (Number) __yv : null).doubleValue() : null;
                    Object __xvs = opts.get("xv");
                    String ruleXc = (__xvs instanceof String) ? (String) __xvs : null;
                    Object __xvn = opts.get("xv");
                    Double ruleXn = ((__xvn instanceof Number) ? (Number) __xvn : null) != null ? ((__xvn instanceof Number) ? (Number) __xvn : null).doubleValue() : null;
                    if (ruleY != null) {
                        // Linear value-to-pixel mapping: with yMin 0, yMax 10, chartHeight 200 and
                        // yBottom 220, a rule at 5 is drawn at y 120.
                        float ry = yBottom - (float) ((ruleY - yMin) / (yMax - yMin) * chartHeight);
                        canvas.drawLine(xStart, ry, xEnd, ry, rp);
                    } else if (ruleXc != null && useCategories) {
                        int idx = categories.indexOf(ruleXc);
                        if (idx >= 0) {
                            // Uses the same position formula as the category labels; a name not
                            // found among the categories draws nothing.
                            float rx = xStart + (float) idx / Math.max(categories.size() - 1, 1) * chartWidth;
                            canvas.drawLine(rx, yTop, rx, yBottom, rp);
                        }
                    } else if (ruleXn != null) {
                        // In category mode a numeric xv is mapped against the index domain 0..n-1,
                        // so with five categories xv 2 lands on the middle one.
                        float rx = xStart + (float) (chartWidth * ((ruleXn - minValue) / (maxValue - minValue)));
                        canvas.drawLine(rx, yTop, rx, yBottom, rp);
                    }
                    break;
                }
            }
        }

        if (_pAxis != null) canvas.restore();

        return bmp;
    }

    /**
     * Objects marked as pretty-printable use their own toString; others get their string form plus
     * the identity hash. When building that string throws, the error is captured and the result is
     * built from the class name instead.
     */
    public static final String safeToString(Resumable o) {
        if (o instanceof PrettyPrintable) return ((PrettyPrintable) o).toString();
        Object r;
        try {
            r = o + "@" + identityHex(o);
        } catch (Throwable e) {
            r = new CaughtFailure(e);
        }
        return (Outcomes.exceptionOrNull(r) == null) ? (String) r : o.getClass().getName() + "@" + identityHex(o);
    }

    /**
     * Uses the identity hash, so overridden hashCode methods do not affect the result.
     */
    public static final String identityHex(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    /**
     * minVal and maxVal are the y range; each bar spans from its value's y to the zero line.
     */
    public static final void drawBars(Canvas canvas, List<DataPoint> points, Map<String, Object> opts,
                                 Integer chartColor, Map<String, Integer> paletteColors,
                                 boolean isCat, List<String> categories, float xStart, float yBottom,
                                 float chartWidth, float chartHeight, double minVal, double maxVal) {
        if (points.isEmpty()) return;

        Object __cr = opts.get("cr");
        float cornerRadius = ((__cr instanceof Number) ? (Number) __cr : null) != null ? ((__cr instanceof Number) ? (Number) __cr : null).floatValue() : 0;
        Object stk = opts.get("stk");
        // Only "grouped" places group bars side by side; otherwise bars in the same slot overlap
        // at full width, each in its group color.
        boolean isGrouped = "grouped".equals(stk instanceof String ? (String) stk : null);

        // Collect groups for side-by-side bars
        Map<String, Integer> stackGroups = assignColors(points, paletteColors);
        // Group order follows first appearance in the points; numGroups is at least 1 so the width
        // division below is defined.
        List<String> groupNames = CollectionHelpers.toList(stackGroups.keySet());
        int numGroups = Math.max(groupNames.size(), 1);

        // Calculate bar width
        int numSlots = isCat ? Math.max(categories.size(), 1) : Math.max(points.size(), 1);
        float slotWidth = chartWidth / numSlots;
        Object __w = opts.get("w");
        // "w" is an absolute pixel width; the default is 60% of the slot: a 300 px plot with three
        // categories gives 100 px slots and 60 px bars.
        float barWidth = ((__w instanceof Number) ? (Number) __w : null) != null ? ((__w instanceof Number) ? (Number) __w : null).floatValue() : slotWidth * 0.6f;

        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        // Bars grow from the zero line, clamped into the visible value range
        double zeroVal = RangeCoercion.coerceDouble(0.0, minVal, maxVal);
        // Example: a range of 5..15 clamps zero to 5, so bars rise from the plot bottom.
        float zeroY = yBottom - (float) ((zeroVal - minVal) / (maxVal - minVal) * chartHeight);

        int catIdx = 0;
        for (DataPoint p : points) {
            int col = isCat ? categories.indexOf(p.label != null ? p.label : "") : catIdx;
            float cx = xStart + (col + 0.5f) * slotWidth; // category center

            if (isGrouped && p.group != null) {
                // One narrower bar per group within the slot
                int gIdx = groupNames.indexOf(p.group);
                float barW = barWidth / numGroups;
                // Example: barWidth 60 with three groups gives 20 px bars; group 1 spans cx - 10
                // to cx + 10.
                float barLeft = gIdx * barW + (cx - barWidth / 2);
                float barTop = yBottom - (float) ((p.value - minVal) / (maxVal - minVal) * chartHeight);
                fillPaint.setColor(stackGroups.get(p.group) != null ? stackGroups.get(p.group) : chartColor != null ? chartColor : palette[0]);
                // Top and bottom are ordered so negative values hang below the zero line and RectF
                // keeps top at or above bottom.
                float clTop = barTop > zeroY ? zeroY : barTop;
                float clBot = barTop < zeroY ? zeroY : barTop;
                RectF rect = new RectF(barLeft, clTop, barLeft + barW, clBot);
                if (cornerRadius > 0) canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
                else canvas.drawRect(rect, fillPaint);
            } else {
                // Single bar per group color
                Integer customColor = p.group != null ? stackGroups.get(p.group) : null;
                fillPaint.setColor(customColor != null ? customColor : chartColor != null ? chartColor : palette[0]);

                float barLeft = cx - barWidth / 2;
                float barRight = cx + barWidth / 2;
                float barTop = yBottom - (float) ((p.value - minVal) / (maxVal - minVal) * chartHeight);
                float clTop = barTop > zeroY ? zeroY : barTop;
                float clBot = barTop < zeroY ? zeroY : barTop;
                RectF rect = new RectF(barLeft, clTop, barRight, clBot);
                if (cornerRadius > 0) canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
                else canvas.drawRect(rect, fillPaint);
            }
            catIdx++;
        }
    }

    /**
     * Only a parse result of the ARGB kind becomes a color; any other result, and any exception
     * thrown while parsing, yields null.
     */
    public static final Integer parseColor(Map<String, Object> opts) {
        Object __tmp = opts.get("c"); String s = __tmp instanceof String ? (String) __tmp : null;
        if (s == null) return null;
        try {
            ParsedColor c = ColorCodec.parse(s);
            if (c instanceof ParsedArgb) return IntConverter.toInteger(((ParsedArgb) c).value);
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Matching is exact and case-sensitive; a missing or unknown "itp" value falls back to
     * straight segments.
     */
    public static final Interpolation parseInterpolation(Map<String, Object> opts) {
        Object __tmp = opts.get("itp"); String s = __tmp instanceof String ? (String) __tmp : null;
        if (s == null) return Interpolation.LINEAR;
        return switch (s) {
            case "stepStart" -> Interpolation.STEP_START;
            case "stepCenter" -> Interpolation.STEP_CENTER;
            case "stepEnd" -> Interpolation.STEP_END;
            case "cardinal" -> Interpolation.CARDINAL;
            case "catmullRom" -> Interpolation.CATMULL_ROM;
            case "monotone" -> Interpolation.MONOTONE;
            default -> Interpolation.LINEAR;
        };
    }

    // Maps a point to its x coordinate: by category index or by numeric position
    public static final float projectX(boolean categorical, List<String> categories, float start, float width,
                                       double min, double max, DataPoint point) {
        // In category mode the float index makes the division fractional: index 2 of three
        // categories gives 2 / 2 * width + start, the right edge. A numeric point with no x is
        // placed as if x were 0.
        if (categorical) {
            String label = point.label;
            float index = categories.indexOf(label == null ? "" : label);
            int last = categories.size() - 1;
            return index / (last >= 1 ? last : 1) * width + start;
        }
        Double number = point.number;
        return start + (float) (((number != null ? number.doubleValue() : 0.0) - min) / (max - min) * width);
    }

    /**
     * xs and ys must have the same length. An empty input gives an empty path and a single point
     * gives only a moveTo, so stroking it draws nothing.
     */
    public static final Path buildPath(float[] xs, float[] ys, Interpolation itp) {
        int n = xs.length;
        Path path = new Path();
        if (n == 0) return path;
        path.moveTo(xs[0], ys[0]);
        if (n == 1) return path;

        switch (itp) {
            case LINEAR:
                for (int i = 1; i < n; i++) path.lineTo(xs[i], ys[i]);
                break;
            case STEP_START:
                // Holds the previous y until the next x, then jumps: (0,10) to (5,20) goes through
                // (5,10).
                for (int i = 1; i < n; i++) { path.lineTo(xs[i], ys[i - 1]); path.lineTo(xs[i], ys[i]); }
                break;
            case STEP_END:
                // Jumps first at the previous x, then runs level: (0,10) to (5,20) goes through
                // (0,20).
                for (int i = 1; i < n; i++) { path.lineTo(xs[i - 1], ys[i]); path.lineTo(xs[i], ys[i]); }
                break;
            case STEP_CENTER:
                // Jumps halfway between the points: (0,10) to (5,20) goes through (2.5,10) and
                // (2.5,20).
                for (int i = 1; i < n; i++) {
                    float mx = (xs[i - 1] + xs[i]) / 2;
                    path.lineTo(mx, ys[i - 1]);
                    path.lineTo(mx, ys[i]);
                    path.lineTo(xs[i], ys[i]);
                }
                break;
            case CARDINAL: {
                // End points stand in for their missing neighbours. With tension 0.5 each control
                // point moves a sixth of the neighbour-to-neighbour vector: for p0 = p1 = (0,0)
                // and p2 = (6,6), cp1 is (1,1).
                for (int i = 0; i < n - 1; i++) {
                    float p0x = i > 0 ? xs[i - 1] : xs[0], p0y = i > 0 ? ys[i - 1] : ys[0];
                    float p1x = xs[i], p1y = ys[i];
                    float p2x = xs[i + 1], p2y = ys[i + 1];
                    float p3x = i + 2 < n ? xs[i + 2] : xs[n - 1], p3y = i + 2 < n ? ys[i + 2] : ys[n - 1];
                    float t = 0.5f;
                    float cp1x = p1x + (p2x - p0x) * t / 3, cp1y = p1y + (p2y - p0y) * t / 3;
                    float cp2x = p2x - (p3x - p1x) * t / 3, cp2y = p2y - (p3y - p1y) * t / 3;
                    path.cubicTo(cp1x, cp1y, cp2x, cp2y, p2x, p2y);
                }
                break;
            }
            case CATMULL_ROM: {
                for (int i = 0; i < n - 1; i++) {
                    float p0x = i > 0 ? xs[i - 1] : xs[0], p0y = i > 0 ? ys[i - 1] : ys[0];
                    float p1x = xs[i], p1y = ys[i];
                    float p2x = xs[i + 1], p2y = ys[i + 1];
                    float p3x = i + 2 < n ? xs[i + 2] : xs[n - 1], p3y = i + 2 < n ? ys[i + 2] : ys[n - 1];
                    // Neighbour distances are square-rooted, which weights tangents by spacing;
                    // with equal distances the control points reduce to one sixth of the neighbour
                    // vector, as in the uniform form.
                    float d1 = (float) Math.pow(distance(p0x, p0y, p1x, p1y), 0.5);
                    float d2 = (float) Math.pow(distance(p1x, p1y, p2x, p2y), 0.5);
                    float d3 = (float) Math.pow(distance(p2x, p2y, p3x, p3y), 0.5);
                    float t1 = d2 * 3, t2 = d1 * 3 + t1, t3 = d3 * 3 + t1;
                    float cp1x = p1x + (p2x - p0x) / t2 * d2, cp1y = p1y + (p2y - p0y) / t2 * d2;
                    float cp2x = p2x - (p3x - p1x) / t3 * d2, cp2y = p2y - (p3y - p1y) / t3 * d2;
                    path.cubicTo(cp1x, cp1y, cp2x, cp2y, p2x, p2y);
                }
                break;
            }
            case MONOTONE: {
                // m holds the secant slope of each segment and mp the tangent at each point; a
                // vertical segment (dx 0) counts as flat.
                float[] dx = new float[n - 1], dy = new float[n - 1], m = new float[n - 1], mp = new float[n];
                for (int i = 0; i < n - 1; i++) { dx[i] = xs[i + 1] - xs[i]; dy[i] = ys[i + 1] - ys[i]; m[i] = dx[i] != 0 ? dy[i] / dx[i] : 0; }
                mp[0] = m[0]; mp[n - 1] = m[n - 2];
                // Tangents are zero at a local peak or valley (slopes changing sign, e.g. 1 then
                // -1) and average the neighbouring slopes elsewhere.
                for (int i = 1; i < n - 1; i++) { if (m[i - 1] * m[i] <= 0) mp[i] = 0; else mp[i] = (m[i - 1] + m[i]) / 2; }
                for (int i = 0; i < n - 1; i++) {
                    // A flat segment forces both of its tangents to zero so the curve cannot
                    // bulge.
                    if (m[i] == 0) { mp[i] = mp[i + 1] = 0; continue; }
                    float a = mp[i] / m[i], b = mp[i + 1] / m[i];
                    float s = a * a + b * b;
                    // Scaling tangents back onto the radius-3 circle prevents overshoot: a = b = 3
                    // gives s = 18, so both are scaled by about 0.707.
                    if (s > 9) { float tt = 3 / (float) Math.sqrt(s); mp[i] = tt * a * m[i]; mp[i + 1] = tt * b * m[i]; }
                }
                for (int i = 0; i < n - 1; i++) {
                    float d = dx[i] / 3;
                    // Control points sit one third of the segment width in from each end,
                    // following the tangents.
                    float cp1x = xs[i] + d, cp1y = ys[i] + mp[i] * d;
                    float cp2x = xs[i + 1] - d, cp2y = ys[i + 1] - mp[i + 1] * d;
                    path.cubicTo(cp1x, cp1y, cp2x, cp2y, xs[i + 1], ys[i + 1]);
                }
                break;
            }
            default:
                BranchErrors.unmatched();
                return null;
        }
        return path;
    }

    /**
     * The 1e-6 floor keeps the catmullRom divisions finite when points coincide.
     */
    public static final float distance(float x1, float y1, float x2, float y2) { float r = (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1)); return r < 1e-6f ? 1e-6f : r; }

    // Writes a trie over the byte sequences in [fromIndex, toIndex) as ints into node; children follow after it
    public static void buildTrie(long nodeOffset, TrieBuffer node, int byteOffset, ArrayList<ByteSequence> byteStrings,
                                 int fromIndex, int toIndex, ArrayList<Integer> indexes) {
        // Preconditions: the range is non-empty, the sequences are sorted, every sequence is at
        // least byteOffset long, and indexes runs parallel to byteStrings. nodeOffset is the
        // absolute int position where node's buffer begins.
        if (fromIndex < toIndex) {
            for (int i = fromIndex; i < toIndex; i++) {
                if (byteStrings.get(i).size() < byteOffset) {
                    Requirements.fail("Failed requirement.");
                    return;
                }
            }
            ByteSequence from = byteStrings.get(fromIndex);
            ByteSequence to = byteStrings.get(toIndex - 1);
            int terminalIndex;
            // A sequence ending exactly at this offset sorts first; its index becomes the node's
            // terminal value and it leaves the range.
            if (byteOffset == from.size()) {
                terminalIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                from = byteStrings.get(fromIndex);
            } else {
                terminalIndex = -1;
            }
            // Differing bytes at the offset between the first and last sequence mean the sorted
            // range splits here.
            if (from.getByte(byteOffset) != to.getByte(byteOffset)) {
                // Branch node: one entry per distinct byte at this offset
                int branchCount = 1;
                for (int i = fromIndex + 1; i < toIndex; i++) {
                    if (byteStrings.get(i - 1).getByte(byteOffset) != byteStrings.get(i).getByte(byteOffset)) {
                        branchCount++;
                    }
                }
                // Children start right after this node: its current position plus two header ints,
                // one byte int and one target int per branch.
                long childOffset = node.size / 4L + nodeOffset + 2L + branchCount * 2;
                // Branch layout is [count, terminal, bytes in ascending order, targets]; a
                // positive count separates it from a scan node, whose first int is negative.
                node.writeInt(branchCount);
                node.writeInt(terminalIndex);
                for (int i = fromIndex; i < toIndex; i++) {
                    byte branchByte = byteStrings.get(i).getByte(byteOffset);
                    if (i == fromIndex || branchByte != byteStrings.get(i - 1).getByte(byteOffset)) {
                        node.writeInt(branchByte & 0xff);
                    }
                }
                TrieBuffer children = new TrieBuffer();
                int rangeEnd;
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte branchByte = byteStrings.get(fromIndex).getByte(byteOffset);
                    int next = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (branchByte != byteStrings.get(rangeEnd).getByte(byteOffset)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A one-sequence range ending right after this byte stores its index directly;
                    // any other range stores the child's absolute offset negated.
                    if (next == rangeEnd && byteOffset + 1 == byteStrings.get(fromIndex).size()) {
                        node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    } else {
                        // Example: "ab" and "ac" give a scan node [-1, -1, 'a', -4] followed at
                        // offset 4 by the branch [2, -1, 'b', 'c', 0, 1].
                        node.writeInt((int) (children.size / 4L + childOffset) * -1);
                        buildTrie(childOffset, children, byteOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
                    }
                }
                node.writeAll(children);
                return;
            }
            // Scan node: bytes shared by the whole range
            int min = Math.min(from.size(), to.size());
            int prefixLength = 0;
            for (int i = byteOffset; i < min && from.getByte(i) == to.getByte(i); i++) {
                prefixLength++;
            }
            // Scan layout is [-prefixLength, terminal, prefix bytes, one target]; the prefix is at
            // least 1 here because the first and last sequences share the byte at the offset.
            long childOffset = node.size / 4L + nodeOffset + 2L + prefixLength + 1L;
            node.writeInt(-prefixLength);
            node.writeInt(terminalIndex);
            int prefixEnd = byteOffset + prefixLength;
            for (; byteOffset < prefixEnd; byteOffset++) {
                node.writeInt(from.getByte(byteOffset) & 0xff);
            }
            // One sequence left means the prefix runs to its end, so its index is the target.
            if (fromIndex + 1 == toIndex) {
                if (prefixEnd == byteStrings.get(fromIndex).size()) {
                    node.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                Failures.stateFailed("Check failed.");
                return;
            }
            TrieBuffer children = new TrieBuffer();
            // The child follows the header directly, at childOffset, and resumes after the shared
            // prefix.
            node.writeInt((int) (children.size / 4L + childOffset) * -1);
            buildTrie(childOffset, children, prefixEnd, byteStrings, fromIndex, toIndex, indexes);
            node.writeAll(children);
            return;
        }
        Requirements.fail("Failed requirement.");
    }

    /**
     * Rows are [x, value, group]: a string x becomes a label, a numeric x a number; a missing or
     * non-numeric value becomes 0 and a non-string group null. A null list gives an empty one.
     */
    public static final List<DataPoint> toPoints(List<List<Object>> raw) {
        if (raw == null) return EmptyLists.EMPTY;
        List<DataPoint> result = new ArrayList<>(raw.size());
        for (List<Object> row : raw) {
            double value; { Object __tmp = CollectionHelpers.getOrNull(row, 1); Number __n = __tmp instanceof Number ? (Number) __tmp : null; value = __n != null ? __n.doubleValue() : 0; }
            String group; { Object __tmp = CollectionHelpers.getOrNull(row, 2); group = __tmp instanceof String ? (String) __tmp : null; }
            Object labelRaw = CollectionHelpers.getOrNull(row, 0);
            if (labelRaw instanceof String) result.add(new DataPoint((String) labelRaw, null, value, group));
            else if (labelRaw instanceof Number) result.add(new DataPoint(null, ((Number) labelRaw).doubleValue(), value, group));
            else result.add(new DataPoint(null, null, value, group));
        }
        return result;
    }

    /**
     * Groups are keyed in order of first appearance, and null groups are skipped. The palette
     * index advances for every new group, custom-colored or not: with custom colors for the first
     * two groups, the third gets palette entry 2.
     */
    public static final LinkedHashMap<String, Integer> assignColors(List<DataPoint> points, Map<String, Integer> paletteColors) {
        LinkedHashMap<String, Integer> result = new LinkedHashMap<>();
        int idx = 0;
        for (DataPoint p : points) {
            String g = p.group;
            if (g != null && !result.containsKey(g)) {
                Integer c = paletteColors != null ? paletteColors.get(g) : null;
                result.put(g, c != null ? c : palette[idx % palette.length]);
                idx++;
            }
        }
        return result;
    }
}
