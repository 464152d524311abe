/*
 * Turns loosely typed style maps into ComponentStyle objects, and adds spacing spans to a
 * SpannableStringBuilder. parseStyle reads layout, box, appearance and text keys one group at a
 * time. It hands size values to parseDimension and string backgroundImage values to parseGradient,
 * which reads linear, radial and conic gradient syntax. applyGapSpans puts a GapSpan on each
 * stretch of a range that no block image or block span covers, then calls applyLineMargins, which
 * gives each line holding a sized ImageTextSpan a LineMarginSpan. All members are static and hold
 * no shared state.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

public abstract class SpanStyles {

    /**
     * Marks with GapSpan every part of [start, end) that no non-inline LoadingImageSpan and no
     * BlockSpan covers, then adds line margins for image text spans in the same range. For
     * example, with start 0, end 20 and one block at [5, 10) followed by a newline at 10, gaps go
     * on [0, 5) and [11, 20).
     */
    public static final void applyGapSpans(SpannableStringBuilder builder, int start, int end, float gap, int flags) {
        LoadingImageSpan[] imageSpans = builder.getSpans(start, end, LoadingImageSpan.class);
        ArrayList<LoadingImageSpan> blockImages = new ArrayList<>();
        for (LoadingImageSpan span : imageSpans) {
            // Only non-inline images count as occupied ranges, so inline images stay inside the
            // gap-spanned text around them.
            if (!span.isInline) {
                blockImages.add(span);
            }
        }
        ArrayList<Pair<Integer, Integer>> ranges =
                new ArrayList<>(CollectionBuilders.collectionSizeOrDefault(blockImages, 10));
        for (LoadingImageSpan span : blockImages) {
            Integer spanStart = builder.getSpanStart(span);
            Integer spanEnd = builder.getSpanEnd(span);
            ranges.add(new Pair<>(spanStart, spanEnd));
        }
        // Block spans are gathered the same way, so both kinds of occupied range can be merged
        // into one sorted list.
        BlockSpan[] blockSpans = builder.getSpans(start, end, BlockSpan.class);
        ArrayList<Pair<Integer, Integer>> blockRanges = new ArrayList<>(blockSpans.length);
        for (BlockSpan span : blockSpans) {
            Integer spanStart = builder.getSpanStart(span);
            Integer spanEnd = builder.getSpanEnd(span);
            blockRanges.add(new Pair<>(spanStart, spanEnd));
        }
        // Fill the gaps between the occupied ranges with gap spans
        Iterator iterator = CollectionExtensions.sortedWith(CollectionExtensions.plus(ranges, blockRanges),
                new ComparatorLambda(10)).iterator();
        // position is the first index not yet handled: either covered by an occupied range or
        // already given a gap.
        int position = start;
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            int rangeStart = ((Number) pair.getFirst()).intValue();
            int rangeEnd = ((Number) pair.getSecond()).intValue();
            // A GapSpan is only added when a stretch of text lies before this range, so ranges
            // that touch or overlap never produce an empty span.
            if (position < rangeStart) {
                builder.setSpan(new GapSpan(gap), position, rangeStart, flags);
            }
            // The newline right after a block belongs to that block, so the next gap starts after
            // it rather than on it; the rangeEnd < end check keeps charAt inside the requested
            // range.
            if (rangeEnd < end && builder.charAt(rangeEnd) == '\n') {
                rangeEnd++;
            }
            // Taking the max means a range nested inside an earlier, longer range cannot move
            // position backwards and reopen covered text.
            position = Math.max(position, rangeEnd);
        }
        // Covers the text after the last occupied range; when the range holds no occupied spans at
        // all, this single span covers all of [start, end).
        if (position < end) {
            builder.setSpan(new GapSpan(gap), position, end, flags);
        }
        // Runs last, so line margins are added on top of the gap spans just placed.
        applyLineMargins(builder, start, end, flags);
    }

    /**
     * Gives each line that holds an ImageTextSpan with a positive minWidth a LineMarginSpan whose
     * width is the largest minWidth on that line. Lines that already have a LineMarginSpan
     * covering their first character are left unchanged.
     */
    public static final void applyLineMargins(SpannableStringBuilder builder, int start, int end, int flags) {
        // Keyed by line start index, so several image spans on one line share one entry.
        HashMap<Integer, Float> margins = new HashMap<>();
        ArrayCursor iterator = SpanIterators.iterate(builder.getSpans(start, end, ImageTextSpan.class));
        while (iterator.hasNext()) {
            ImageTextSpan imageTextSpan = (ImageTextSpan) iterator.next();
            int spanStart = builder.getSpanStart(imageTextSpan);
            float minWidth = imageTextSpan.minWidth;
            float current = 0.0F;
            // Skips spans with no positive minWidth, and spans that start outside [start, end)
            // because they overlap the range from before it.
            if (!(minWidth <= 0.0F) && spanStart >= start && spanStart < end) {
                // The backward search for '\n' begins at the character before the span, so a
                // newline at the span's own position is not taken as its line break.
                spanStart--;
                int lineStart = StringUtils.lastIndexOfChar(builder, '\n', spanStart, 4);
                // If no newline lies at or after start, the line is clamped to start; otherwise it
                // begins just after the newline found. For example, in "ab\ncd" with a span at 3
                // and start 0, the search finds 2, giving line start 3.
                if (lineStart < start) {
                    lineStart = start;
                } else {
                    lineStart++;
                }
                Integer key = lineStart;
                Float existing = margins.get(lineStart);
                if (existing != null) {
                    current = existing;
                }
                // Keeps the widest minWidth seen for this line; current stays 0 when the line has
                // no entry yet.
                margins.put(key, Math.max(current, imageTextSpan.minWidth));
            }
        }
        // The label lets the inner span check skip straight to the next line.
        lines:
        for (Map.Entry<Integer, Float> entry : margins.entrySet()) {
            int lineStart = entry.getKey();
            float margin = entry.getValue();
            int lineEnd = StringUtils.indexOfChar(builder, '\n', lineStart, 4);
            // The line runs through its newline when that newline lies before end; otherwise it
            // stops at end, so the margin never reaches past the range.
            if (lineEnd >= 0 && lineEnd < end) {
                lineEnd++;
            } else {
                lineEnd = end;
            }
            LineMarginSpan[] spans = builder.getSpans(lineStart, lineEnd, LineMarginSpan.class);
            for (LineMarginSpan lineMarginSpan : spans) {
                // A margin span that starts at or before the line start and ends after it already
                // applies to this line, so no second margin is added.
                if (builder.getSpanStart(lineMarginSpan) <= lineStart && builder.getSpanEnd(lineMarginSpan) > lineStart) {
                    continue lines;
                }
            }
            builder.setSpan(new LineMarginSpan(margin), lineStart, lineEnd, flags);
        }
    }

    /**
     * Appends one newline and spans it with a SpacerSpan of the given height; unlike
     * insertSpacerLine, it does not check the height.
     */
    public static final void appendSpacerLine(SpannableStringBuilder builder, float height) {
        int length = builder.length();
        builder.append("\n");
        builder.setSpan(new SpacerSpan(height), length, builder.length(), 33);
    }

    /**
     * Inserts a newline at index carrying a SpacerSpan, so text at and after index moves one
     * character to the right.
     */
    public static final void insertSpacerLine(SpannableStringBuilder builder, int index, float height) {
        // A zero or negative height adds nothing, and the builder stays unchanged.
        if (height <= 0.0F) {
            return;
        }
        builder.insert(index, "\n");
        builder.setSpan(new SpacerSpan(height), index, index + 1, 33);
    }

    /**
     * Builds a ComponentStyle from four groups read out of the same map: layout, box decoration,
     * appearance and text style. Missing or unparseable keys leave the matching field null or at
     * its default, and unrelated keys are ignored.
     */
    public static ComponentStyle parseStyle(Map map) {
        Float flex = ValueParser.toFloatOrNull(map.get("flex"));
        float flexValue = flex != null ? flex.floatValue() : 0.0F;
        Float flexGrow = ValueParser.toFloatOrNull(map.get("flexGrow"));
        // The flex weight is the larger of flex and flexGrow; for example, flex 1 with flexGrow 2
        // gives 2. It is dropped to null unless it is positive.
        float weight = Math.max(flexValue, flexGrow != null ? flexGrow.floatValue() : 0.0F);
        Float flexWeight = weight > 0.0F ? Float.valueOf(weight) : null;
        FloatLength left = ValueParser.toFloatLength(map.get("left"));
        FloatLength top = ValueParser.toFloatLength(map.get("top"));
        DpOffset offset;
        // An offset is made when left or top is present; the missing one counts as 0.
        if (left == null && top == null) {
            offset = null;
        } else {
            float x = left != null ? left.value : 0.0F;
            float y = top != null ? top.value : 0.0F;
            offset = new DpOffset(x, y);
        }
        Float zIndex = ValueParser.toFloatOrNull(map.get("zIndex"));
        DimensionValue width = parseDimension(map.get("width"));
        DimensionValue height = parseDimension(map.get("height"));
        FloatLength minWidth = ValueParser.toFloatLength(map.get("minWidth"));
        FloatLength maxWidth = ValueParser.toFloatLength(map.get("maxWidth"));
        FloatLength minHeight = ValueParser.toFloatLength(map.get("minHeight"));
        FloatLength maxHeight = ValueParser.toFloatLength(map.get("maxHeight"));
        Float aspectRatio = ValueParser.toFloatOrNull(map.get("aspectRatio"));
        // Padding cascades from general to specific: padding feeds paddingVertical and
        // paddingHorizontal, which feed the four sides. For example, padding 8, paddingVertical 4
        // and paddingTop 2 give top 2, bottom 4, left 8 and right 8.
        Float padding = ValueParser.toFloatOrNull(map.get("padding"));
        float paddingAll = padding != null ? padding.floatValue() : 0.0F;
        Float paddingVertical = ValueParser.toFloatOrNull(map.get("paddingVertical"));
        float vertical = paddingVertical != null ? paddingVertical.floatValue() : paddingAll;
        Float paddingHorizontal = ValueParser.toFloatOrNull(map.get("paddingHorizontal"));
        float horizontal = paddingHorizontal != null ? paddingHorizontal.floatValue() : paddingAll;
        Float paddingTop = ValueParser.toFloatOrNull(map.get("paddingTop"));
        float topInset = paddingTop != null ? paddingTop.floatValue() : vertical;
        Float paddingBottom = ValueParser.toFloatOrNull(map.get("paddingBottom"));
        float bottomInset = paddingBottom != null ? paddingBottom.floatValue() : vertical;
        Float paddingLeft = ValueParser.toFloatOrNull(map.get("paddingLeft"));
        float leftInset = paddingLeft != null ? paddingLeft.floatValue() : horizontal;
        Float paddingRight = ValueParser.toFloatOrNull(map.get("paddingRight"));
        float rightInset = paddingRight != null ? paddingRight.floatValue() : horizontal;
        EdgeInsets edgeInsets = new EdgeInsets(topInset, leftInset, bottomInset, rightInset);
        // display and visibility are merged. A display of Gone wins, then a visibility of
        // Invisible, then any other display value. visibility is used only when display is absent
        // or unparsed.
        ViewVisibility visibility = ValueParser.toVisibility(map.get("display"));
        ViewVisibility visibility2 = ValueParser.toVisibility(map.get("visibility"));
        ViewVisibility viewVisibility = ViewVisibility.Gone;
        if (visibility == viewVisibility) {
            visibility = viewVisibility;
        } else if (visibility2 == ViewVisibility.Invisible) {
            visibility = ViewVisibility.Invisible;
        } else if (visibility == null) {
            visibility = visibility2;
        }
        LayoutStyle layoutStyle = new LayoutStyle(width, height, minWidth, maxWidth, minHeight, maxHeight,
                flexWeight, aspectRatio, edgeInsets, offset, zIndex, visibility);

        FloatLength borderWidth = ValueParser.toFloatLength(map.get("borderWidth"));
        float borderWidthValue;
        BorderStyle borderStyle;
        // A border exists only with a positive width; a missing or unparseable borderColor falls
        // back to transparent.
        if (borderWidth != null && (borderWidthValue = borderWidth.value) > 0.0F) {
            ColorBrush borderColor = ColorParser.parseColor(map.get("borderColor"));
            if (borderColor == null) {
                borderColor = new SolidColorBrush(ColorConstants.TRANSPARENT);
            }
            borderStyle = new BorderStyle(borderWidthValue, borderColor);
        } else {
            borderStyle = null;
        }

        FloatLength shadowRadius = ValueParser.toFloatLength(map.get("shadowRadius"));
        Float shadowOpacity = ValueParser.toFloatOrNull(map.get("shadowOpacity"));
        Object shadowOffsetValue = map.get("shadowOffset");
        DpOffset shadowOffset;
        // shadowOffset is read only from a nested map with width and height, and a missing axis
        // counts as 0.
        if (!(shadowOffsetValue instanceof Map)) {
            shadowOffset = null;
        } else {
            Map offsetMap = (Map) shadowOffsetValue;
            Float offsetWidth = ValueParser.toFloatOrNull(offsetMap.get("width"));
            float dx = offsetWidth != null ? offsetWidth.floatValue() : 0.0F;
            Float offsetHeight = ValueParser.toFloatOrNull(offsetMap.get("height"));
            float dy = offsetHeight != null ? offsetHeight.floatValue() : 0.0F;
            shadowOffset = new DpOffset(dx, dy);
        }
        ColorBrush shadowColor = ColorParser.parseColor(map.get("shadowColor"));
        ShadowStyle shadowStyle;
        // Any one shadow key turns the shadow on, with the others defaulting to radius 0, opacity
        // 1, offset (0, 0) and black.
        if (shadowRadius != null || shadowOpacity != null || shadowOffset != null || shadowColor != null) {
            float radius = shadowRadius != null ? shadowRadius.value : 0.0F;
            float opacity;
            if (shadowOpacity != null) {
                opacity = shadowOpacity;
            } else {
                opacity = 1.0F;
            }
            if (shadowOffset == null) {
                shadowOffset = new DpOffset(0.0F, 0.0F);
            }
            if (shadowColor == null) {
                shadowColor = new SolidColorBrush(ColorConstants.BLACK);
            }
            // An explicit opacity of 0 or less removes the shadow, even when other shadow keys are
            // set.
            if (opacity > 0.0F) {
                shadowStyle = new ShadowStyle(radius, shadowColor, opacity, shadowOffset);
            } else {
                shadowStyle = null;
            }
        } else {
            shadowStyle = null;
        }

        Object glassValue = map.get("glassEffect");
        GlassEffect glassEffect;
        if (glassValue != null) {
            String glassName = glassValue.toString();
            if (glassName != null) {
                // Matching ignores case, and unknown names give a null effect.
                String lowerCase = glassName.toLowerCase(Locale.ROOT);
                switch (lowerCase) {
                    case "identity":
                        glassEffect = GlassEffect.IDENTITY;
                        break;
                    case "none":
                        glassEffect = GlassEffect.NONE;
                        break;
                    case "clear":
                        glassEffect = GlassEffect.CLEAR;
                        break;
                    case "regular":
                        glassEffect = GlassEffect.REGULAR;
                        break;
                    default:
                        glassEffect = null;
                        break;
                }
            } else {
                glassEffect = null;
            }
        } else {
            glassEffect = null;
        }

        Object overflowValue = map.get("overflow");
        Overflow hidden = Overflow.HIDDEN;
        Overflow overflow;
        if (overflowValue != null) {
            String overflowName = overflowValue.toString();
            if (overflowName != null) {
                String lowerCase = overflowName.toLowerCase(Locale.ROOT);
                if (lowerCase.equals("hidden")) {
                    overflow = hidden;
                } else if (lowerCase.equals("visible")) {
                    overflow = Overflow.VISIBLE;
                } else {
                    overflow = null;
                }
            } else {
                overflow = null;
            }
        } else {
            overflow = null;
        }
        // Clipping is on only when overflow is "hidden"; "visible", unknown values and a missing
        // key all leave it off.
        boolean clip = overflow == hidden;
        ColorBrush backgroundColor = ColorParser.parseColor(map.get("backgroundColor"));
        Object backgroundImage = map.get("backgroundImage");
        // Only a string backgroundImage is passed to the gradient parser; any other type gives no
        // gradient.
        String str = backgroundImage instanceof String ? (String) backgroundImage : null;
        Gradient gradient = str != null ? parseGradient(str) : null;
        FloatLength borderRadius = ValueParser.toFloatLength(map.get("borderRadius"));
        BoxStyle boxStyle = new BoxStyle(backgroundColor, gradient, borderRadius, clip, borderStyle, shadowStyle,
                overflow, glassEffect);

        Float opacityValue = ValueParser.toFloatOrNull(map.get("opacity"));
        // Opacity defaults to fully opaque when the key is missing or unparseable.
        float opacity = opacityValue != null ? opacityValue.floatValue() : 1.0F;
        Object transformValue = map.get("transform");
        TransformStyle transformStyle;
        if (transformValue instanceof List) {
            Float rotate = null;
            Float scale = null;
            Float scaleX = null;
            Float scaleY = null;
            // Entries are read in list order, so a later entry overwrites an earlier value for the
            // same property, and items that are not maps are skipped.
            for (Object item : (Iterable) transformValue) {
                if (item instanceof Map) {
                    Map transformMap = (Map) item;
                    Object rotateValue = transformMap.get("rotate");
                    if (rotateValue != null) {
                        rotate = ValueParser.parseAngleToDegrees(rotateValue.toString());
                    }
                    // rotateZ is read after rotate, so it wins when one entry has both.
                    Object rotateZValue = transformMap.get("rotateZ");
                    if (rotateZValue != null) {
                        rotate = ValueParser.parseAngleToDegrees(rotateZValue.toString());
                    }
                    Object scaleValue = transformMap.get("scale");
                    if (scaleValue != null) {
                        scale = ValueParser.toFloatOrNull(scaleValue);
                    }
                    Object scaleXValue = transformMap.get("scaleX");
                    if (scaleXValue != null) {
                        scaleX = ValueParser.toFloatOrNull(scaleXValue);
                    }
                    Object scaleYValue = transformMap.get("scaleY");
                    if (scaleYValue != null) {
                        scaleY = ValueParser.toFloatOrNull(scaleYValue);
                    }
                }
            }
            // A TransformStyle is built only when at least one property was parsed; an empty list
            // gives null.
            if (rotate != null || scale != null || scaleX != null || scaleY != null) {
                transformStyle = new TransformStyle(rotate, scale, scaleX, scaleY);
            } else {
                transformStyle = null;
            }
        } else {
            transformStyle = null;
        }
        Appearance appearance = new Appearance(opacity, transformStyle);

        // The text style starts from DEFAULT, and each later copy passes a single new value, so
        // the style is built up one key at a time.
        TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
        ColorBrush textColor = ColorParser.parseColor(map.get("color"));
        TextStyleSpec textStyle = textColor != null
                ? TextStyleSpec.copy(defaultStyle, textColor, 0L, null, null, null, null, 0.0F, null, 0.0F, null, 1022)
                : defaultStyle;
        Float fontSizeValue = ValueParser.toFloatOrNull(map.get("fontSize"));
        TextUnitValue fontSize;
        if (fontSizeValue != null) {
            long packed = TextUnits.pack(4294967296L, fontSizeValue);
            fontSize = new TextUnitValue(packed);
        } else {
            fontSize = null;
        }
        if (fontSize != null) {
            textStyle = TextStyleSpec.copy(textStyle, null, fontSize.packedValue, null, null, null, null, 0.0F, null,
                    0.0F, null, 1021);
        }
        Float lineHeight = ValueParser.toFloatOrNull(map.get("lineHeight"));
        if (lineHeight != null) {
            // Extra line spacing is lineHeight minus the font size, floored at 0; without
            // fontSize, 17 is used. For example, lineHeight 24 with fontSize 16 gives 8, and
            // without fontSize it gives 7.
            float fontSizeSp = fontSize != null ? TextUnitValue.getValue(fontSize.packedValue) : 17.0F;
            textStyle = TextStyleSpec.copy(textStyle, null, 0L, null, null, null, null,
                    Math.max(0.0F, lineHeight.floatValue() - fontSizeSp), null, 0.0F, null, 959);
        }

        Object weightValue = map.get("fontWeight");
        FontWeightSpec fontWeight = null;
        if (weightValue != null) {
            String weightName = weightValue.toString();
            if (weightName != null) {
                // Names and numbers both match after lower-casing: medium/500 gives 500, the
                // semibold-to-heavy group gives 700, and unknown values leave the weight
                // unchanged.
                String lowerCase = weightName.toLowerCase(Locale.ROOT);
                switch (lowerCase) {
                    case "medium":
                    case "500":
                        fontWeight = new FontWeightSpec(500);
                        break;
                    case "normal":
                    case "400":
                    case "regular":
                        fontWeight = new FontWeightSpec(400);
                        break;
                    case "100":
                    case "200":
                    case "thin":
                    case "300":
                    case "light":
                        fontWeight = new FontWeightSpec(400);
                        break;
                    case "600":
                    case "semibold":
                    case "700":
                    case "bold":
                    case "800":
                    case "900":
                    case "black":
                    case "heavy":
                        fontWeight = new FontWeightSpec(700);
                        break;
                    default:
                        fontWeight = null;
                        break;
                }
            }
        }
        if (fontWeight != null) {
            textStyle = TextStyleSpec.copy(textStyle, null, 0L, fontWeight, null, null, null, 0.0F, null, 0.0F, null,
                    1019);
        }
        Object familyValue = map.get("fontFamily");
        // Only a string fontFamily is applied; other types are ignored.
        String fontFamily = familyValue instanceof String ? (String) familyValue : null;
        if (fontFamily != null) {
            textStyle = TextStyleSpec.copy(textStyle, null, 0L, null, fontFamily, null, null, 0.0F, null, 0.0F, null,
                    1015);
        }

        Object alignValue = map.get("textAlign");
        // Once the key is present, alignment is always applied; unknown values fall back to START,
        // and "right" is treated as END.
        if (alignValue != null) {
            String alignName = alignValue.toString();
            TextAlignment textAlign = TextAlignment.START;
            if (alignName != null) {
                String lowerCase = alignName.toLowerCase(Locale.ROOT);
                switch (lowerCase) {
                    case "center":
                        textAlign = TextAlignment.CENTER;
                        break;
                    case "end":
                    case "right":
                        textAlign = TextAlignment.END;
                        break;
                    default:
                        break;
                }
            }
            textStyle = TextStyleSpec.copy(textStyle, null, 0L, null, null, textAlign, null, 0.0F, null, 0.0F, null,
                    1007);
        }

        Object decorationValue = map.get("textDecorationLine");
        if (decorationValue != null) {
            String decorationName = decorationValue.toString();
            TextDecorationLine textDecoration = TextDecorationLine.NONE;
            if (decorationName != null) {
                String lowerCase = decorationName.toLowerCase(Locale.ROOT);
                // The checks use substring matching, so "underline line-through" gives both lines,
                // and a present key with neither word sets NONE.
                boolean underline = StringUtils.contains(lowerCase, "underline", false);
                boolean lineThrough = StringUtils.contains(lowerCase, "line-through", false)
                        || StringUtils.contains(lowerCase, "strikethrough", false);
                if (underline && lineThrough) {
                    textDecoration = TextDecorationLine.UNDERLINE_LINE_THROUGH;
                } else if (underline) {
                    textDecoration = TextDecorationLine.UNDERLINE;
                } else if (lineThrough) {
                    textDecoration = TextDecorationLine.LINE_THROUGH;
                }
            }
            textStyle = TextStyleSpec.copy(textStyle, null, 0L, null, null, null, null, 0.0F, textDecoration, 0.0F,
                    null, 895);
        }

        Object linesValue = map.get("numberOfLines");
        // Only numeric values count, and they are truncated by intValue, so 2.7 becomes 2 lines.
        Number lines = linesValue instanceof Number ? (Number) linesValue : null;
        Integer maxLines = lines != null ? Integer.valueOf(lines.intValue()) : null;
        if (maxLines != null) {
            textStyle = TextStyleSpec.copy(textStyle, null, 0L, null, null, null, maxLines, 0.0F, null, 0.0F, null,
                    991);
        }
        FloatLength letterSpacing = ValueParser.toFloatLength(map.get("letterSpacing"));
        if (letterSpacing != null) {
            textStyle = TextStyleSpec.copy(textStyle, null, 0L, null, null, null, null, 0.0F, null,
                    letterSpacing.value, null, 767);
        }

        Object variantValue = map.get("fontVariant");
        if (variantValue != null) {
            // The set is ordered and removes duplicates, so a repeated variant is kept once in
            // first-seen order.
            LinkedHashSet<FontVariant> variants = new LinkedHashSet<>();
            // A list is matched item by item against each FontVariant value, and items with no
            // match are dropped.
            if (variantValue instanceof List) {
                for (Object item : (Iterable) variantValue) {
                    FontVariant match = null;
                    for (FontVariant fontVariant : FontVariant.values()) {
                        if (fontVariant.value.equals(String.valueOf(item))) {
                            match = fontVariant;
                            break;
                        }
                    }
                    if (match != null) {
                        variants.add(match);
                    }
                }
            } else if (variantValue instanceof String) {
                FontVariant match = null;
                for (FontVariant fontVariant : FontVariant.values()) {
                    if (fontVariant.value.equals(variantValue)) {
                        match = fontVariant;
                        break;
                    }
                }
                if (match != null) {
                    variants.add(match);
                }
            }
            // When the key is present but nothing matched, or its value is neither a list nor a
            // string, an empty variant set is still applied.
            textStyle = TextStyleSpec.copy(textStyle, null, 0L, null, null, null, null, 0.0F, null, 0.0F, variants,
                    511);
        }
        return new ComponentStyle(layoutStyle, boxStyle, appearance, textStyle);
    }

    /**
     * Maps a size value to FixedSize, FullSize or AutoSize. Numbers become fixed sizes, "100%" is
     * full, and "auto", null or anything that does not parse as a number is auto. For example,
     * "24" gives FixedSize(24).
     */
    public static DimensionValue parseDimension(Object obj) {
        if (obj instanceof Number) {
            return new FixedSize(((Number) obj).floatValue());
        }
        // The first checks compare the raw object. The same tests are then repeated on its
        // toString text, so non-string objects that print as "100%" or "auto" are treated the same
        // way.
        if (!Equality.areEqual(obj, "100%")) {
            if (Equality.areEqual(obj, "auto") || obj == null) {
                return AutoSize.INSTANCE;
            }
            String text = obj.toString();
            if (!Equality.areEqual(text, "100%")) {
                if (!Equality.areEqual(text, "auto")) {
                    Number parseNumber = NumberParser.parseNumber(text);
                    if (parseNumber != null) {
                        float floatValue = parseNumber.floatValue();
                        return new FixedSize(floatValue);
                    }
                }
                return AutoSize.INSTANCE;
            }
        }
        return FullSize.INSTANCE;
    }

    /**
     * Parses a CSS-like gradient string into a LinearGradient, ConicGradient or RadialGradient, or
     * returns null when the text is blank, repeating, an unknown function or malformed. Each form
     * needs at least two comma-separated arguments, and an optional leading header argument is
     * removed before the color stops are parsed.
     */
    private static Gradient parseGradient(String str) {
        String trim = StringUtils.trim(str).toString();
        if (trim.length() == 0) {
            return null;
        }
        Locale locale = Locale.ROOT;
        String lowerCase = trim.toLowerCase(locale);
        // Repeating gradients are rejected outright rather than parsed as plain ones.
        if (StringMatching.startsWith(lowerCase, "repeating-linear-gradient(", false)
                || StringMatching.startsWith(lowerCase, "repeating-radial-gradient(", false)
                || StringMatching.startsWith(lowerCase, "repeating-conic-gradient(", false)) {
            return null;
        }
        if (StringMatching.startsWith(lowerCase, "linear-gradient(", false)) {
            String extractFunctionArgs = GradientParser.extractFunctionArgs(trim, "linear-gradient(");
            if (extractFunctionArgs == null) {
                return null;
            }
            List splitTopLevelCommas = GradientParser.splitTopLevelCommas(extractFunctionArgs);
            if (splitTopLevelCommas.size() < 2) {
                return null;
            }
            // With no direction or angle, the line runs from top center to bottom center.
            Position startPoint = new Position(0.5F, 0.0F);
            Position endPoint = new Position(0.5F, 1.0F);
            String first = StringUtils.trim((String) CollectionExtensions.first(splitTopLevelCommas)).toString();
            String firstLower = first.toLowerCase(locale);
            // A "to" direction accepts one or two words, with at most one horizontal and one
            // vertical side. The end point is that side and the start point is its mirror. For
            // example, "to right" gives (0, 0.5) to (1, 0.5), and "to top left" gives (1, 1) to
            // (0, 0).
            if (StringMatching.startsWith(firstLower, "to ", false)) {
                String direction = StringUtils.trim(first.toLowerCase(locale)).toString();
                Pair points = null;
                if (StringMatching.startsWith(direction, "to ", false)) {
                    CharSequence sides = StringUtils.removePrefix(direction, "to ");
                    // Splits the side words on runs of whitespace; the filter below drops the
                    // empty tokens this can leave.
                    Pattern pattern = Pattern.compile("\\s+");
                    StringUtils.requireNonNegativeLimit(0);
                    Matcher matcher = pattern.matcher(sides);
                    List tokens;
                    if (!matcher.find()) {
                        tokens = CollectionBuilders.listOf(sides.toString());
                    } else {
                        ArrayList<String> split = new ArrayList<>(10);
                        int index = 0;
                        do {
                            split.add(sides.subSequence(index, matcher.start()).toString());
                            index = matcher.end();
                        } while (matcher.find());
                        split.add(sides.subSequence(index, sides.length()).toString());
                        tokens = split;
                    }
                    ArrayList<String> words = new ArrayList<>();
                    for (Object token : (Iterable) tokens) {
                        if (((String) token).length() > 0) {
                            words.add((String) token);
                        }
                    }
                    if (!words.isEmpty() && words.size() <= 2) {
                        String horizontal = null;
                        String vertical = null;
                        boolean valid = true;
                        for (String word : words) {
                            if (word.equals("left") || word.equals("right")) {
                                if (horizontal != null) {
                                    valid = false;
                                    break;
                                }
                                horizontal = word;
                            } else if (word.equals("top") || word.equals("bottom")) {
                                if (vertical != null) {
                                    valid = false;
                                    break;
                                }
                                vertical = word;
                            } else {
                                valid = false;
                                break;
                            }
                        }
                        if (valid) {
                            float x;
                            if (Equality.areEqual(horizontal, "left")) {
                                x = 0.0F;
                            } else if (Equality.areEqual(horizontal, "right")) {
                                x = 1.0F;
                            } else {
                                x = 0.5F;
                            }
                            float y;
                            if (Equality.areEqual(vertical, "top")) {
                                y = 0.0F;
                            } else if (Equality.areEqual(vertical, "bottom")) {
                                y = 1.0F;
                            } else {
                                y = 0.5F;
                            }
                            points = new Pair<>(new Position(1.0F - x, 1.0F - y), new Position(x, y));
                        }
                    }
                }
                // A "to" argument that is not a valid direction makes the whole gradient invalid
                // instead of falling back to the default.
                if (points == null) {
                    return null;
                }
                startPoint = (Position) points.getFirst();
                endPoint = (Position) points.getSecond();
                splitTopLevelCommas = CollectionExtensions.drop((Iterable) splitTopLevelCommas, 1);
            } else {
                // An angle is turned into a line through the center with half-length 0.5, measured
                // from up. For example, 90 gives radians 0, from (0, 0.5) to (1, 0.5), and 180
                // gives the default top-to-bottom line. If the first argument is not an angle, it
                // stays in the list as a color stop.
                Float angle = GradientParser.parseAngle(first);
                if (angle != null) {
                    double radians = (angle - 90.0F) * 3.1415927F / 180.0F;
                    float cos = (float) Math.cos(radians);
                    float sin = (float) Math.sin(radians);
                    float halfCos = cos / 2.0F;
                    float halfSin = sin / 2.0F;
                    startPoint = new Position(0.5F - halfCos, 0.5F - halfSin);
                    endPoint = new Position(halfCos + 0.5F, halfSin + 0.5F);
                    splitTopLevelCommas = CollectionExtensions.drop((Iterable) splitTopLevelCommas, 1);
                }
            }
            // Stop parsing decides the result; a null stop list makes the whole gradient null.
            ArrayList parseColorStops = GradientParser.parseColorStops(splitTopLevelCommas, GradientType.LINEAR);
            return parseColorStops != null ? new LinearGradient(startPoint, endPoint, parseColorStops) : null;
        }
        boolean radial = StringMatching.startsWith(lowerCase, "radial-gradient(", false);
        Position center = Position.CENTER;
        if (!radial) {
            if (!StringMatching.startsWith(lowerCase, "conic-gradient(", false)) {
                return null;
            }
            String extractFunctionArgs = GradientParser.extractFunctionArgs(trim, "conic-gradient(");
            if (extractFunctionArgs == null) {
                return null;
            }
            List splitTopLevelCommas = GradientParser.splitTopLevelCommas(extractFunctionArgs);
            if (splitTopLevelCommas.size() < 2) {
                return null;
            }
            String first = (String) CollectionExtensions.first(splitTopLevelCommas);
            GradientType type = GradientType.CONIC;
            float fromAngle;
            // If the first argument already parses as a color stop, there is no header: the angle
            // is 0 and the center stays at Position.CENTER.
            if (GradientParser.parseColorStop(first, type) == null) {
                String firstLower = first.toLowerCase(locale);
                List tokens = GradientParser.splitTopLevelSpaces(firstLower);
                ConicHeader header = null;
                if (!tokens.isEmpty()) {
                    boolean hasCenter = false;
                    boolean hasAngle = false;
                    int index = 0;
                    float angle = 0.0F;
                    // The header accepts "from <angle>" and "at <position>" in either order, each
                    // at most once. Any other token, a repeated keyword or an unparseable value
                    // breaks out with header still null, which rejects the gradient.
                    while (true) {
                        if (index >= tokens.size()) {
                            header = new ConicHeader(angle, center);
                            break;
                        }
                        String token = (String) tokens.get(index);
                        if (Equality.areEqual(token, "from")) {
                            if (!hasAngle) {
                                int next = index + 1;
                                if (next >= tokens.size()) {
                                    break;
                                }
                                Float parsed = GradientParser.parseAngle((String) tokens.get(next));
                                if (parsed != null) {
                                    angle = parsed;
                                    index += 2;
                                    hasAngle = true;
                                    continue;
                                }
                            }
                            break;
                        }
                        if (!Equality.areEqual(token, "at") || hasCenter) {
                            break;
                        }
                        List rest = CollectionExtensions.drop((Iterable) tokens, index + 1);
                        if (rest.isEmpty()) {
                            break;
                        }
                        // "at" takes every remaining token as the position, so it must come last;
                        // setting index to the size then ends the loop successfully.
                        center = GradientParser.parsePosition(rest);
                        if (center == null) {
                            break;
                        }
                        index = tokens.size();
                        hasCenter = true;
                    }
                }
                // A header that failed to parse rejects the gradient, and a valid one is removed
                // from the stop list.
                if (header == null) {
                    return null;
                }
                fromAngle = header.fromAngle;
                center = header.center;
                splitTopLevelCommas = CollectionExtensions.drop((Iterable) splitTopLevelCommas, 1);
            } else {
                fromAngle = 0.0F;
            }
            ArrayList parseColorStops = GradientParser.parseColorStops(splitTopLevelCommas, type);
            return parseColorStops != null ? new ConicGradient(center, fromAngle, parseColorStops) : null;
        }
        String extractFunctionArgs = GradientParser.extractFunctionArgs(trim, "radial-gradient(");
        if (extractFunctionArgs == null) {
            return null;
        }
        List splitTopLevelCommas = GradientParser.splitTopLevelCommas(extractFunctionArgs);
        if (splitTopLevelCommas.size() < 2) {
            return null;
        }
        String first = (String) CollectionExtensions.first(splitTopLevelCommas);
        GradientType type = GradientType.RADIAL;
        // As with conic, a first argument that parses as a color stop means there is no header, so
        // an ellipse sized to the farthest corner around the center is used.
        GradientStop firstStop = GradientParser.parseColorStop(first, type);
        RadialExtent radialExtent = RadialExtent.FARTHEST_CORNER;
        RadialShape radialShape = RadialShape.ELLIPSE;
        if (firstStop == null) {
            String firstLower = first.toLowerCase(locale);
            List tokens = GradientParser.splitTopLevelSpaces(firstLower);
            RadialHeader header = null;
            if (!tokens.isEmpty()) {
                RadialExtent extent = radialExtent;
                RadialShape shape = radialShape;
                boolean valid = true;
                int index = 0;
                // Header tokens may be a shape, an extent keyword, or "at" followed by a position,
                // in any order. A later shape or extent replaces an earlier one, and any unknown
                // token marks the header invalid.
                while (index < tokens.size()) {
                    String token = (String) tokens.get(index);
                    // The position takes all remaining tokens, so "at" must be the last keyword,
                    // and an empty or unparseable position invalidates the header.
                    if (token.equals("at")) {
                        List rest = CollectionExtensions.drop((Iterable) tokens, index + 1);
                        if (rest.isEmpty()) {
                            valid = false;
                            break;
                        }
                        center = GradientParser.parsePosition(rest);
                        if (center == null) {
                            valid = false;
                            break;
                        }
                        index = tokens.size();
                        continue;
                    }
                    if (token.equals("circle")) {
                        index++;
                        shape = RadialShape.CIRCLE;
                        continue;
                    }
                    if (token.equals("ellipse")) {
                        index++;
                        shape = radialShape;
                        continue;
                    }
                    // Extent keywords are compared exactly, because the tokens were already
                    // lower-cased.
                    switch (token) {
                        case "farthest-corner":
                            extent = radialExtent;
                            break;
                        case "farthest-side":
                            extent = RadialExtent.FARTHEST_SIDE;
                            break;
                        case "closest-side":
                            extent = RadialExtent.CLOSEST_SIDE;
                            break;
                        case "closest-corner":
                            extent = RadialExtent.CLOSEST_CORNER;
                            break;
                        default:
                            extent = null;
                            break;
                    }
                    if (extent == null) {
                        valid = false;
                        break;
                    }
                    index++;
                }
                if (valid) {
                    header = new RadialHeader(shape, extent, center);
                }
            }
            // An invalid header rejects the gradient; otherwise its shape, extent and center
            // replace the defaults and the header is removed before the stops are parsed.
            if (header == null) {
                return null;
            }
            radialShape = header.shape;
            radialExtent = header.extent;
            center = header.center;
            splitTopLevelCommas = CollectionExtensions.drop((Iterable) splitTopLevelCommas, 1);
        }
        // The stops are parsed with the radial type, and a failed stop list gives null instead of
        // a gradient with no stops.
        ArrayList parseColorStops = GradientParser.parseColorStops(splitTopLevelCommas, type);
        return parseColorStops != null ? new RadialGradient(center, radialShape, radialExtent, parseColorStops) : null;
    }
}
