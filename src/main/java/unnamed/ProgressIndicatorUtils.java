/*
 * Composable rendering and slot-table helpers. CircularProgressIndicator reads a ProgressModel's
 * props and resolves its colors through resolveColor. It picks a pixel size from the layout specs
 * and screen density, fetches or draws an arc bitmap through a shared LRU cache, and hands that
 * bitmap to uub.a. moveItems moves a run of groups, with their slots, anchors and per-anchor info,
 * from one pr8 table to another. resolveColor turns a color string into an Integer or null and
 * opens and closes its own composer groups.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ProgressIndicatorUtils {
    public static final void CircularProgressIndicator(ProgressModel progressModel, dt3 modifier, zf1 composer, int changed, int defaults) {
        progressModel.getClass();
        composer.X(2017913616);
        // Change bits: 4 or 2 from composer.h(progressModel); for the modifier, 48 when it was
        // defaulted (defaults bit 2), or else 32 or 16 from composer.f.
        int dirty = changed | (composer.h(progressModel) ? 4 : 2);
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // The body is skipped through composer.P() only when the bits under mask 19 equal 18 and
        // composer.y() is true; otherwise it runs.
        if ((dirty & 19) != 18 || !composer.y()) {
            if (modifierDefault != 0) {
                modifier = null;
            }
            RenderContext renderContext = (RenderContext) composer.j(RenderLocals.context);
            NodeLayout layout = NodeModifiers.layoutOf(progressModel, renderContext.scope);
            dt3 baseModifier;
            if (modifier == null) {
                composer.V(-2110220296);
                baseModifier = NodeModifiers.baseModifier(progressModel, renderContext.scope, composer).modifier;
                composer.p(false);
            } else {
                composer.V(-2110222466);
                composer.p(false);
                baseModifier = modifier;
            }
            dt3 sizedModifier = NodeModifiers.applyProps(baseModifier, progressModel.props, progressModel.type, renderContext.callbacks, progressModel.id, progressModel.hashCode(), composer);
            Context context = (Context) composer.j(ug1.b);
            Map props = progressModel.props;
            Object progressValue = props != null ? props.get("progress") : null;
            Number progressNumber = progressValue instanceof Number ? (Number) progressValue : null;
            // progress defaults to 0 when it is missing or not a Number, and it is passed through
            // ava.c with the bounds 0 and 1.
            float progress = ava.c(progressNumber != null ? progressNumber.floatValue() : 0.0f, 0.0f, 1.0f);
            Object strokeValue = props != null ? props.get("strokeWidth") : null;
            Number strokeNumber = strokeValue instanceof Number ? (Number) strokeValue : null;
            // The defaults are stroke 8, start angle 135 and sweep 270; only the stroke is floored
            // at 0, and the angles are used as given.
            float strokeWidth = strokeNumber != null ? strokeNumber.floatValue() : 8.0f;
            if (strokeWidth < 0.0f) {
                strokeWidth = 0.0f;
            }
            Object startValue = props != null ? props.get("startAngle") : null;
            Number startNumber = startValue instanceof Number ? (Number) startValue : null;
            float startAngle = startNumber != null ? startNumber.floatValue() : 135.0f;
            Object sweepValue = props != null ? props.get("sweepAngle") : null;
            Number sweepNumber = sweepValue instanceof Number ? (Number) sweepValue : null;
            float sweepAngle = sweepNumber != null ? sweepNumber.floatValue() : 270.0f;
            Object lineCapValue = props != null ? props.get("lineCap") : null;
            // BUTT is chosen only when wj4.c(value, "butt") holds; otherwise the cap is ROUND.
            Paint.Cap cap = wj4.c(lineCapValue instanceof String ? (String) lineCapValue : null, "butt") ? Paint.Cap.BUTT : Paint.Cap.ROUND;
            cap.getClass();
            Object colorValue = props != null ? props.get("color") : null;
            Integer resolvedColor = resolveColor(colorValue instanceof String ? (String) colorValue : null, context, composer);
            // A color that is absent or fails to resolve falls back to DefaultColors.progress, and
            // the track color likewise falls back to DefaultColors.track.
            int color = resolvedColor != null ? resolvedColor.intValue() : f3c.f(DefaultColors.progress.value);
            Object trackValue = props != null ? props.get("trackColor") : null;
            Integer resolvedTrackColor = resolveColor(trackValue instanceof String ? (String) trackValue : null, context, composer);
            int trackColor = resolvedTrackColor != null ? resolvedTrackColor.intValue() : f3c.f(DefaultColors.track.value);
            Object gradientValue = props != null ? props.get("gradientColors") : null;
            String gradientJson = gradientValue instanceof String ? (String) gradientValue : null;
            List defaultGradient = ro2.x;
            composer.V(-1906026869);
            List parsed = null;
            // A missing or empty gradientColors string skips parsing. A parse failure is logged as
            // a warning and leaves parsed null, so the default ro2.x list is kept.
            if (gradientJson != null && gradientJson.length() != 0) {
                try {
                    parsed = (List) JsonConfig.json.a(new pv(r29.a), gradientJson);
                } catch (Exception e) {
                    try {
                        Log.w("RendererJson", "Failed to parse color list", e);
                        parsed = null;
                    } catch (RuntimeException ignored) {
                    }
                }
            }
            List gradient = defaultGradient;
            if (parsed != null) {
                Iterable iterable = parsed;
                ArrayList colors = new ArrayList(wa1.c(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    colors.add(resolveColor((String) it.next(), context, composer));
                }
                // The gradient is only used when every entry resolved to a color.
                boolean hasInvalid = false;
                if (!colors.isEmpty()) {
                    Iterator it2 = colors.iterator();
                    while (it2.hasNext()) {
                        if (((Integer) it2.next()) == null) {
                            hasInvalid = true;
                            break;
                        }
                    }
                }
                // An empty parsed list has nothing invalid, so it yields an empty gradient through
                // va1.G rather than the default.
                if (!hasInvalid) {
                    gradient = va1.G(colors);
                }
            }
            composer.p(false);
            NativeModifierSize nativeSize = SizeResolver.resolve(progressModel);
            SizeSpec nativeWidth = nativeSize.width;
            SizeSpec intrinsicSize = nativeWidth == null ? layout != null ? layout.style.width : null : nativeWidth;
            SizeSpec maxHeight = nativeSize.height;
            if (maxHeight == null && layout != null) {
                maxHeight = layout.style.height;
            }
            ye2 print = renderContext.constraints;
            float density = context.getResources().getDisplayMetrics().density;
            // Each size spec is turned into pixels against the renderer constraints, and either
            // result may be null.
            Float heightPx = SizeMath.resolvePx(intrinsicSize, ye2.b(print.a));
            Float widthPx = SizeMath.resolvePx(maxHeight, ye2.a(print.a));
            float minSize = 64.0f;
            // minSize is the smaller of the two values, the one present, or 64 when neither
            // resolves. Example: 48 and 100 give 48.
            if (heightPx != null && widthPx != null) {
                minSize = Math.min(heightPx.floatValue(), widthPx.floatValue());
            } else if (heightPx != null) {
                minSize = heightPx.floatValue();
            } else if (widthPx != null) {
                minSize = widthPx.floatValue();
            }
            // minSize is multiplied by density after ava.c with 1 and 3.5, rounded by lrc.b, and
            // passed through ava.d with 1 and 512. Example, with values inside those bounds: 48 at
            // density 2.75 gives 132.
            int sizePx = ava.d(lrc.b(minSize * ava.c(density, 1.0f, 3.5f)), 1, 512);
            // The stroke is scaled by sizePx / minSize, so the example's stroke of 8 becomes 8 *
            // 132 / 48 = 22.
            ArcBitmapKey key = new ArcBitmapKey(sizePx, progress, startAngle, sweepAngle, strokeWidth * (sizePx / minSize), cap, color, trackColor, gradient);
            Bitmap bitmap;
            // Lookup, creation and insertion happen under one lock, so two callers on this path
            // cannot both draw the bitmap for the same key.
            synchronized (ArcBitmapCache.lock) {
                LruCache lruCache = ArcBitmapCache.cache;
                bitmap = (Bitmap) lruCache.get(key);
                if (bitmap == null) {
                    bitmap = TranslationOffset.createBitmap(key);
                    lruCache.put(key, bitmap);
                }
            }
            Float layoutWeight;
            float weight = (layout == null || (layoutWeight = layout.style.weight) == null) ? 0.0f : layoutWeight;
            // Without a positive layout weight, a width or height spec that is neither FixedSize
            // nor FillSize gets a gmb.f or gmb.d modifier with minSize.
            if (!(weight > 0.0f)) {
                if (!(intrinsicSize instanceof FixedSize) && !(intrinsicSize instanceof FillSize)) {
                    sizedModifier = sizedModifier.d(gmb.f(bt3.a, minSize));
                }
                if (!(maxHeight instanceof FixedSize) && !(maxHeight instanceof FillSize)) {
                    sizedModifier = sizedModifier.d(gmb.d(bt3.a, minSize));
                }
            }
            uub.a(sizedModifier, bc.g, z3c.c(-665605774, new BitmapContentLambda(bitmap, 0, progressModel), composer), composer, 384, 0);
        } else {
            composer.P();
        }
        jp7 restartScope = composer.r();
        if (restartScope != null) {
            // Stores a RestartLambda with the call's arguments on the scope from composer.r(),
            // when there is one; modifier is the value after it may have been nulled above.
            restartScope.d = new RestartLambda(progressModel, modifier, changed, defaults, 0);
        }
    }

    /**
     * Moves the run of groupSize groups starting at index, and the slots from from.f(index) to
     * from.f(end), into to at to.t. It then fixes parents, data positions, anchors and info maps.
     * Each group record is five ints. The result is the list of moved anchors, or ro2.x when there
     * are none.
     */
    public static List moveItems(pr8 from, int index, pr8 to, boolean fromCursor, boolean moveToCursor, boolean removeSource) {
        int groupSize = from.t(index);
        int end = index + groupSize;
        int dataStart = from.f(index);
        int dataEnd = from.f(end);
        int dataLength = dataEnd - dataStart;
        // hasMarks reads bits 0xc000000 of the group's second int; when they are set, to.S(parent)
        // runs at the end.
        boolean hasMarks = index >= 0 && (from.b[from.r(index) * 5 + 1] & 0xc000000) != 0;
        to.v(groupSize);
        to.w(dataLength, to.t);
        if (from.g < end) {
            from.A(end);
        }
        if (from.k < dataEnd) {
            from.B(dataEnd, end);
        }
        int[] groups = to.b;
        int current = to.t;
        int[] sourceGroups = from.b;
        int destOffset = current * 5;
        hw.l(sourceGroups, destOffset, index * 5, groups, end * 5);
        Object[] slots = to.c;
        int slotsStart = to.i;
        System.arraycopy(from.c, dataStart, slots, slotsStart, dataLength);
        int parent = to.v;
        // The parent entry (offset 2) of the first moved group becomes the target's current
        // parent, to.v.
        groups[destOffset + 2] = parent;
        int delta = current - index;
        int moveEnd = current + groupSize;
        int dataOffset = slotsStart - to.g(groups, current);
        int gapOwner = to.m;
        int gapLength = to.l;
        int capacity = slots.length;
        // The other moved groups have their parents shifted by delta = current - index; for
        // example, moving from index 3 to 10 turns a child's parent 3 into 10. Offset 4 is
        // recomputed by pr8.i from the slot position, from a gap start of 0 once to.m is before
        // the group (otherwise to.k), and from the gap length and capacity. to.m advances past
        // each group it equals.
        for (int group = current; group < moveEnd; group++) {
            if (group != current) {
                groups[group * 5 + 2] += delta;
            }
            int dataIndex = to.g(groups, group) + dataOffset;
            int gapStart;
            if (gapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = to.k;
            }
            groups[group * 5 + 4] = pr8.i(dataIndex, gapStart, gapLength, capacity);
            if (group == gapOwner) {
                gapOwner++;
            }
        }
        to.m = gapOwner;
        // Anchors in [startAnchor, endAnchor) are shifted by the same delta and inserted into to.d
        // at the position or8.a gives for to.t. They are then cleared from from.d, so each moved
        // anchor ends up in one list only.
        int startAnchor = or8.a(from.d, index, from.p());
        int endAnchor = or8.a(from.d, end, from.p());
        List list;
        if (startAnchor < endAnchor) {
            ArrayList sourceAnchors = from.d;
            ArrayList moved = new ArrayList<>(endAnchor - startAnchor);
            list = moved;
            for (int k = startAnchor; k < endAnchor; k++) {
                mc anchor = (mc) sourceAnchors.get(k);
                anchor.a += delta;
                moved.add(anchor);
            }
            int insertAt = or8.a(to.d, to.t, to.p());
            to.d.addAll(insertAt, list);
            sourceAnchors.subList(startAnchor, endAnchor).clear();
        } else {
            list = ro2.x;
        }
        Collection collection = (Collection) list;
        if (!collection.isEmpty()) {
            HashMap sourceInfo = from.e;
            HashMap targetInfo = to.e;
            // Info entries follow their anchors only when both maps exist.
            if (sourceInfo != null && targetInfo != null) {
                int size = collection.size();
                for (int k = 0; k < size; k++) {
                    mc movedAnchor = (mc) list.get(k);
                    vx3 info = (vx3) sourceInfo.remove(movedAnchor);
                    if (info != null) {
                        targetInfo.put(movedAnchor, info);
                    }
                }
            }
        }
        int previousParent = to.v;
        to.N(parent);
        int sourceParent = from.D(from.b, index);
        boolean anchorsRemoved;
        // When removeSource is set, fromCursor selects the path through from.O, from.a and from.G,
        // stepping through the parent when there is one. Otherwise from.H and from.I remove the
        // groups and slots by position. A true result from either path is reported through bg1.c.
        if (!removeSource) {
            anchorsRemoved = false;
        } else if (fromCursor) {
            boolean hasParent = sourceParent >= 0;
            if (hasParent) {
                from.O();
                from.a(sourceParent - from.t);
                from.O();
            }
            from.a(index - from.t);
            anchorsRemoved = from.G();
            if (hasParent) {
                from.L();
                from.j();
                from.L();
                from.j();
            }
        } else {
            anchorsRemoved = from.H(index, groupSize);
            from.I(dataStart, dataLength, index - 1);
        }
        if (anchorsRemoved) {
            bg1.c("Unexpectedly removed anchors");
        }
        int nodeCount = to.o;
        int flags = groups[destOffset + 1];
        // The node count grows by 1 when flag bit 0x40000000 is set, or else by the low 26 bits of
        // the flags.
        to.o = nodeCount + ((0x40000000 & flags) != 0 ? 1 : flags & 0x3ffffff);
        if (moveToCursor) {
            to.t = moveEnd;
            to.i = slotsStart + dataLength;
        }
        if (hasMarks) {
            to.S(parent);
        }
        return list;
    }

    /**
     * Returns null for a null or empty string or for one that ColorParser cannot parse; otherwise
     * it returns the ColorResolver result converted by f3c.f. Every path closes each group it
     * opens with composer.p(false), which keeps the composer's groups balanced.
     */
    public static final Integer resolveColor(String value, Context context, zf1 composer) {
        composer.V(-1132060518);
        if (value != null && value.length() != 0) {
            ColorSpec spec = ColorParser.parse(value);
            cb1 colorValue;
            if (spec == null) {
                composer.V(-1131513262);
                composer.p(false);
                colorValue = null;
            } else {
                composer.V(-1283426417);
                long resolved = ColorResolver.resolve(spec, context, composer, 0);
                composer.p(false);
                colorValue = new cb1(resolved);
            }
            Integer result = colorValue != null ? Integer.valueOf(f3c.f(colorValue.a)) : null;
            composer.p(false);
            return result;
        }
        composer.p(false);
        return null;
    }
}
