/*
 * Turns a chart element's data map into a bitmap and shows it as an icon inside a restartable
 * composable, plus helpers that rebuild type models with new arguments or annotations. renderChart
 * reads the JSON string under "marks" into typed ChartMark records and rewrites each mark's "c"
 * color as a hex string. It then reads the optional color scale, axis flags and y range, and sizes
 * the bitmap from the layout, the theme default and the display density before ChartBitmaps.draw
 * paints it. The type helpers chain together: replaceArgsAndAnnotations and
 * substituteArgumentsWithDefaults both end in substituteArguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public abstract class ChartRenderers {
    /**
     * 渲染图表元素。
     *
     * @param element  图表元素
     * @param modifier 修饰
     */
    public static final void renderChart(
            ProgressModel element,
            ComposeModifier modifier,
            UiComposer composer,
            int changed,
            int defaults
    ) {
        Map data = element.data;
        // Opens the restart group closed by the rememberScope calls on each exit; every exit
        // stores a RenderRequest with the original arguments so the composer can rerun this call,
        // tagged 0, 1 or 2 by which exit built it.
        composer.startRestartGroup(1535940405);
        int internalChanged;
        // When the caller has not already settled the element bits (mask 6), they are filled in
        // here: 4 if the element instance changed, 2 if it is the same.
        if ((changed & 6) == 0) {
            internalChanged = changed | (composer.changedInstance(element) ? 4 : 2);
        } else {
            internalChanged = changed;
        }
        // Bit 2 of defaults means no modifier was passed; the modifier bits are then marked
        // settled (0x30) and the argument is later replaced by null so a default gets resolved.
        // Otherwise 32 means the modifier changed and 16 means unchanged.
        int modifierDefault = defaults & 2;
        ComposeModifier currentModifier;
        if (modifierDefault != 0) {
            internalChanged |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            internalChanged |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        RestartScope scopeUpdateScope;
        RenderRequest request;
        // Skipping needs element-unchanged (2) and modifier-unchanged (16) with bit 1 clear: 2|16
        // = 18 skips when the composer allows it, while a changed element gives 4|16 = 20, masked
        // to 16, so the chart is rebuilt.
        if ((internalChanged & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = null;
            }
            ChartTheme theme = (ChartTheme) composer.consume(ChartThemeLocal.LOCAL);
            ComposeModifier baseModifier;
            // Each branch opens and closes its own keyed replace group so the composer can tell
            // which path ran; with no modifier, one is resolved from the element and the theme's
            // layout.
            if (currentModifier == null) {
                composer.startReplaceGroup(-1430011203);
                baseModifier = ChartModifiers.resolveModifier(element, theme.layout, composer).modifier;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1430013373);
                composer.endGroup(false);
                baseModifier = currentModifier;
            }
            // Styling from the element's data, type, theme colors and id is layered on top of the
            // base modifier; the element's hash code is passed along too.
            ComposeModifier finalModifier = ChartModifiers.applyModifier(baseModifier, element.data, element.type, theme.colors, element.id, element.hashCode(), composer);
            // Marks arrive as a JSON string; a missing, non-string or empty value logs a warning,
            // stores a restart request tagged 0 and returns before anything is drawn.
            Object marksValue = data != null ? data.get("marks") : null;
            String marksJson = marksValue instanceof String ? (String) marksValue : null;
            if (marksJson == null || marksJson.length() == 0) {
                Log.w("ChartRenderers", "Chart element has no marks data");
                RestartScope noMarksScope = composer.rememberScope();
                if (noMarksScope != null) {
                    noMarksScope.onRestart = new RenderRequest(element, currentModifier, changed, defaults, 0);
                }
                return;
            }
            JsonFormat marksFormat = RendererJson.JSON;
            Object parsedMarks = EmptyList.INSTANCE;
            // Expected shape is an array of arrays; any other root leaves the empty list, inner
            // entries that are not arrays are dropped, and each cell becomes a plain value through
            // JsonValues.toPlain. A parse error is logged and also leaves the empty list.
            try {
                JsonCodec json = RendererJson.JSON;
                JsonNode root = (JsonNode) json.decode(JsonNodeCodec.INSTANCE, marksJson);
                JsonArrayNode rootArray = root instanceof JsonArrayNode ? (JsonArrayNode) root : null;
                if (rootArray != null) {
                    ArrayList rows = new ArrayList<>();
                    for (JsonNode rowNode : (List<JsonNode>) rootArray.content) {
                        JsonArrayNode rowArray = rowNode instanceof JsonArrayNode ? (JsonArrayNode) rowNode : null;
                        ArrayList row;
                        if (rowArray == null) {
                            row = null;
                        } else {
                            row = new ArrayList<>(CollectionUtils.sizeOrDefault(rowArray, 10));
                            for (JsonNode cell : (List<JsonNode>) rowArray.content) {
                                row.add(JsonValues.toPlain(cell));
                            }
                        }
                        if (row != null) {
                            rows.add(row);
                        }
                    }
                    parsedMarks = rows;
                }
            } catch (Exception e) {
                try {
                    Log.w("RendererJson", "Failed to parse marks JSON", e);
                } catch (RuntimeException ignored) {}
            }
            Iterable marks = (Iterable) parsedMarks;
            ArrayList typedMarks = new ArrayList<>();
            // Each row becomes a ChartMark only if it has at least 3 entries and entry 0 is a
            // string: for example ["line", [[1,2],[3,4]], {"c":"#f00"}] yields type "line", rows
            // [[1,2],[3,4]] and attrs {c: #f00}. Entries past index 2 are ignored.
            for (List mark : (Iterable<List>) marks) {
                ChartMark chartMark = null;
                if (mark.size() >= 3) {
                    Object typeValue = mark.get(0);
                    String markType = typeValue instanceof String ? (String) typeValue : null;
                    if (markType != null) {
                        Object rowsValue = mark.get(1);
                        // A non-list entry 1 gives null rows; inside a list, entries that are not
                        // lists are skipped and the rest pass through IterableUtils.toList.
                        List rows = rowsValue instanceof List ? (List) rowsValue : null;
                        ArrayList normalizedRows;
                        if (rows != null) {
                            normalizedRows = new ArrayList<>();
                            for (Object rowValue : (Iterable) rows) {
                                List row = rowValue instanceof List ? (List) rowValue : null;
                                List rowCopy = row != null ? IterableUtils.toList((Iterable) row) : null;
                                if (!(rowCopy instanceof List)) {
                                    rowCopy = null;
                                }
                                if (rowCopy != null) {
                                    normalizedRows.add(rowCopy);
                                }
                            }
                        } else {
                            normalizedRows = null;
                        }

                        Object attrsValue = mark.get(2);
                        // Missing or non-map attributes fall back to the empty map, so later
                        // lookups such as attrs.get("c") always have a map to read.
                        Map attrs = attrsValue instanceof Map ? (Map) attrsValue : null;
                        if (attrs == null) {
                            attrs = EmptyMap.INSTANCE;
                        }

                        chartMark = new ChartMark(markType, normalizedRows, attrs);
                    }
                }
                if (chartMark != null) {
                    typedMarks.add(chartMark);
                }
            }

            composer.startReplaceGroup(-273972004);
            ArrayList normalizedMarks = new ArrayList<>(CollectionUtils.sizeOrDefault(typedMarks, 10));
            for (ChartMark mark : (ArrayList<ChartMark>) typedMarks) {
                // Only marks whose "c" attribute is a string are touched; an unparseable color
                // leaves the mark as it was, and each parse outcome opens its own replace group.
                Object colorAttr = mark.attrs.get("c");
                String colorText = colorAttr instanceof String ? (String) colorAttr : null;
                if (colorText != null) {
                    ColorValue parsedColor = ColorUtils.parseColor(colorText);
                    PackedColor resolvedColor;
                    if (parsedColor == null) {
                        composer.startReplaceGroup(-959479258);
                        composer.endGroup(false);
                        resolvedColor = null;
                    } else {
                        composer.startReplaceGroup(-1277876933);
                        long colorBits = ColorResolver.resolve(parsedColor, null, composer, 1);
                        composer.endGroup(false);
                        resolvedColor = new PackedColor(colorBits);
                    }
                    if (resolvedColor != null) {
                        Object[] components = new Object[4];
                        long colorBits = resolvedColor.value;
                        Map attrs = mark.attrs;
                        // The resolved color is rewritten as #rrggbbaa with alpha last: ARGB
                        // 0x80FF0000 gives red 255, green 0, blue 0, alpha 128 and the string
                        // "#ff000080". Locale.US keeps the hex digits ASCII on every device, and
                        // the new ChartMark takes the old one's place in the list.
                        int argb = ColorConversions.toArgb(colorBits);
                        Locale locale = Locale.US;
                        components[0] = argb >> 16 & 0xff;
                        components[1] = argb >> 8 & 0xff;
                        components[2] = argb & 0xff;
                        components[3] = argb >>> 24 & 0xff;
                        String hexColor = String.format(locale, "#%02x%02x%02x%02x", Arrays.copyOf(components, 4));
                        Map updatedAttrs = MapUtils.plus(attrs, new Pair<>("c", hexColor));
                        mark = new ChartMark(mark.type, mark.rows, updatedAttrs);
                    }
                }
                normalizedMarks.add(mark);
            }
            composer.endGroup(false);

            // Every mark can be dropped by the checks above even when the JSON parsed; that case
            // logs, stores a restart request tagged 1 and returns.
            if (normalizedMarks.isEmpty()) {
                Log.w("ChartRenderers", "Chart element has no valid marks after parsing");
                scopeUpdateScope = composer.rememberScope();
                if (scopeUpdateScope != null) {
                    request = new RenderRequest(element, currentModifier, changed, defaults, 1);
                    scopeUpdateScope.onRestart = request;
                    return;
                }
                return;
            }

            // The optional color scale is a JSON list of string lists; a decode failure is logged
            // and treated like an absent scale. The replace group opened here is closed on both
            // the null and the non-null path.
            Object scaleValue = data != null ? data.get("foregroundStyleScale") : null;
            String scaleJson = scaleValue instanceof String ? (String) scaleValue : null;
            composer.startReplaceGroup(146129356);
            JsonFormat scaleFormat = RendererJson.JSON;
            List scaleRows;
            if (scaleJson != null && scaleJson.length() != 0) {
                try {
                    JsonCodec json = RendererJson.JSON;
                    StringCodec stringCodec = StringCodec.INSTANCE;
                    ListCodec rowCodec = new ListCodec(stringCodec);
                    scaleRows = (List) json.decode(new ListCodec(rowCodec), scaleJson);
                } catch (Exception e) {
                    try {
                        Log.w("RendererJson", "Failed to parse foregroundStyleScale", e);
                    } catch (RuntimeException ignored) {}
                    scaleRows = null;
                }
            } else {
                scaleRows = null;
            }
            LinkedHashMap shapeScales;
            if (scaleRows == null) {
                composer.endGroup(false);
                shapeScales = null;
            } else {
                LinkedHashMap scaleColors = new LinkedHashMap<>();
                // Rows with at least two entries map entry 0 to the ARGB int of the color in entry
                // 1; shorter rows and unparseable colors are skipped, and a repeated key keeps the
                // later color. For example [["A","#ff0000"],["B","x"]] yields {A: red} if "x" does
                // not parse.
                for (List scaleRow : (List<List>) scaleRows) {
                    if (scaleRow.size() >= 2) {
                        composer.startReplaceGroup(-1756937207);
                        ColorValue parsedColor = ColorUtils.parseColor((String) scaleRow.get(1));
                        PackedColor resolvedColor;
                        if (parsedColor == null) {
                            composer.startReplaceGroup(-1756886585);
                            composer.endGroup(false);
                            resolvedColor = null;
                        } else {
                            composer.startReplaceGroup(-1303599750);
                            long colorBits = ColorResolver.resolve(parsedColor, null, composer, 1);
                            composer.endGroup(false);
                            resolvedColor = new PackedColor(colorBits);
                        }
                        if (resolvedColor != null) {
                            scaleColors.put(scaleRow.get(0), ColorConversions.toArgb(resolvedColor.value));
                        }
                    } else {
                        composer.startReplaceGroup(-1763645514);
                    }
                    composer.endGroup(false);
                }
                // An empty result is passed on as null, the same as no scale at all.
                shapeScales = scaleColors.isEmpty() ? null : scaleColors;
                composer.endGroup(false);
            }

            // An axis is hidden only when its value is exactly the string "hidden"; a missing or
            // any other value shows it.
            Object xVisibility = data != null ? data.get("xAxisVisibility") : null;
            boolean showXAxis = !EqualityUtils.equalsNullable(xVisibility instanceof String ? (String) xVisibility : null, "hidden");
            Object yVisibility = data != null ? data.get("yAxisVisibility") : null;
            boolean showYAxis = !EqualityUtils.equalsNullable(yVisibility instanceof String ? (String) yVisibility : null, "hidden");
            if (data != null) {
                data.get("xAxisGridVisible");
            }
            Object yGridValue = data != null ? data.get("yAxisGridVisible") : null;
            Boolean yAxisGridVisible = yGridValue instanceof Boolean ? (Boolean) yGridValue : null;
            // Y grid lines default to shown unless the data holds a Boolean.
            boolean showYAxisGrid = yAxisGridVisible != null ? yAxisGridVisible.booleanValue() : true;
            Object yScaleValue = data != null ? data.get("yScale") : null;
            String yScaleString = yScaleValue instanceof String ? (String) yScaleValue : null;
            AxisRange yAxisRange = null;
            // The y range comes from a JSON object where "mn" wins over "min" and "mx" over "max";
            // non-number values count as missing. One bound is enough, so {"min":0} gives
            // AxisRange(0.0, null), and with neither bound no range is set.
            if (yScaleString != null && yScaleString.length() != 0) {
                LinkedHashMap scale = RendererJson.parseObject(yScaleString, "yScale");
                if (scale != null) {
                    Object firstNonNull = scale.get("mn");
                    if (firstNonNull == null) firstNonNull = scale.get("min");

                    Number minValue = firstNonNull instanceof Number ? (Number) firstNonNull : null;
                    Object firstNonNull2 = scale.get("mx");
                    if (firstNonNull2 == null) firstNonNull2 = scale.get("max");

                    Number maxValue = firstNonNull2 instanceof Number ? (Number) firstNonNull2 : null;
                    if (minValue != null || maxValue != null) {
                        yAxisRange = new AxisRange(minValue != null ? Double.valueOf(minValue.doubleValue()) : null, maxValue != null ? Double.valueOf(maxValue.doubleValue()) : null);
                    }
                }
            }

            ChartLayoutInfo chartLayout = ChartModifiers.findLayout(element, theme.layout);

            // A positive aspect ratio in the layout leaves the height unset.
            boolean hasAspectRatio;
            // The null check runs first so the boxed aspect ratio is never unboxed when absent.
            if ((chartLayout != null ? chartLayout.layout.aspectRatio : null) != null) {
                Float aspectRatio = chartLayout.layout.aspectRatio;
                hasAspectRatio = aspectRatio > 0.0F;
            } else {
                hasAspectRatio = false;
            }
            // Width comes from the element's own modifiers, else from the matching layout entry.
            ModifierSize modifierSize = ChartSizes.resolveSize(element);
            Dimension resolvedWidth = modifierSize.width;
            if (resolvedWidth == null) {
                resolvedWidth = chartLayout != null ? chartLayout.layout.width : null;
            }

            // With a positive aspect ratio the element's own height is ignored, but the layout
            // entry's height can still apply; without one, the element height wins over the layout
            // height.
            Dimension explicitHeight = hasAspectRatio ? null : modifierSize.height;
            Dimension resolvedHeight = null;
            if (explicitHeight == null) {
                if (chartLayout != null) {
                    resolvedHeight = chartLayout.layout.height;
                }
            } else {
                resolvedHeight = explicitHeight;
            }

            boolean isWidthFill = resolvedWidth instanceof FillDimension;
            boolean isHeightFill = resolvedHeight instanceof FillDimension;
            // Any mark of type "sector" switches to a square bitmap.
            boolean hasSector = false;
            for (Object candidate : normalizedMarks) {
                if (((ChartMark) candidate).type.equals("sector")) {
                    hasSector = true;
                    break;
                }
            }
            long intrinsicSize = theme.defaultSize.packed;
            // Default width is the theme default width, except that a sector chart filling both
            // directions takes the default height instead; a fixed width then overrides it,
            // truncated to int. Height likewise uses a fixed value or the default height.
            int finalIntWidth = (int) (hasSector && isHeightFill && isWidthFill ? PackedIntSize.getHeight(intrinsicSize) : PackedIntSize.getWidth(intrinsicSize));
            if (resolvedWidth instanceof FixedDimension) {
                finalIntWidth = (int) ((FixedDimension) resolvedWidth).value;
            }
            int finalIntHeight = (int) (resolvedHeight instanceof FixedDimension ? ((FixedDimension) resolvedHeight).value : PackedIntSize.getHeight(intrinsicSize));
            // Density is clamped to 1.0–3.5, so the bitmap is at most 3.5 times the dp size per
            // side.
            float density = RangeUtils.coerceIn(((Context) composer.consume(LocalWidgetSize.CONTEXT)).getResources().getDisplayMetrics().density, 1.0F, 3.5F);
            // Example: fixed 200 by 120 at density 2.75 draws 550 by 330 pixels, or 330 by 330 for
            // a sector chart, which takes the smaller side. Sizes below 1 pixel are raised to 1
            // before drawing.
            int renderWidth = hasSector ? Math.min(finalIntWidth, finalIntHeight) : finalIntWidth;
            int renderHeight = hasSector ? Math.min(finalIntWidth, finalIntHeight) : finalIntHeight;
            int width = (int) (renderWidth * density);
            int height = (int) (renderHeight * density);
            Bitmap bitmap = ChartBitmaps.draw(normalizedMarks, width < 1 ? 1 : width, height < 1 ? 1 : height, shapeScales, showXAxis, showYAxis, showYAxisGrid, density, yAxisRange);
            SizeDefaults sizeDefaults = SizeDefaults.INSTANCE;
            // Layout size uses the unsquared dp values, so a sector bitmap can be narrower or
            // shorter than its slot; no height is applied when an aspect ratio is set.
            ComposeModifier widthModifier = finalModifier.then(isWidthFill ? SizeModifiers.widthFill(sizeDefaults) : SizeModifiers.width(sizeDefaults, finalIntWidth));
            ComposeModifier sizedModifier = !hasAspectRatio ? widthModifier.then(isHeightFill ? SizeModifiers.heightFill(sizeDefaults) : SizeModifiers.height(sizeDefaults, finalIntHeight)) : widthModifier;
            Icon icon = Icon.createWithBitmap(bitmap);
            ChartIcon renderedBitmap = new ChartIcon(icon);
            String description = ChartSizes.contentDescription(element);
            // The element's content description is used when present, otherwise "Chart".
            IconRenderer.render(renderedBitmap, description == null ? "Chart" : description, sizedModifier, hasSector ? 1 : 2, null, composer, 0, 16);
        }
        // Reached after a skip or a full render; the request stored here is tagged 2.
        scopeUpdateScope = composer.rememberScope();
        if (scopeUpdateScope == null) {
            return;
        }
        request = new RenderRequest(element, currentModifier, changed, defaults, 2);
        scopeUpdateScope.onRestart = request;
    }

    /**
     * 转换为简单类型
     *
     * @param type 类型
     * @return 简单类型
     */
    public static final SimpleTypeModel asSimpleType(KotlinTypeModel type) {
        // Returns the unwrapped type when it is simple; otherwise the type is handed to
        // Unreachable.report and null is returned if that call comes back.
        UnwrappedTypeModel unwrappedType = type.unwrap();
        SimpleTypeModel stype = unwrappedType instanceof SimpleTypeModel ? (SimpleTypeModel) unwrappedType : null;
        if (stype != null) {
            return stype;
        }
        Unreachable.report(type, "This is should be simple type: ");
        return null;
    }

    /**
     * 替换
     *
     * @param receiver   type whose arguments are replaced
     * @param arguments  the new type arguments
     * @param attributes the new type attributes
     */
    public static final SimpleTypeModel substituteArguments(SimpleTypeModel receiver, List arguments, TypeAttributeSet attributes) {
        // Two shortcuts: no new arguments with the same attributes instance returns the receiver
        // itself, and no new arguments with other attributes only swaps the attributes.
        if (arguments.isEmpty() && attributes == receiver.getAttributes()) {
            return receiver;
        }
        if (arguments.isEmpty()) {
            return receiver.withAttributes(attributes);
        }
        // A struct type is rebuilt with the new arguments but keeps its constructor, scope,
        // parameters and annotations; the argument-name array is copied so the two types do not
        // share it.
        if (receiver instanceof SimpleStructType) {
            SimpleStructType structType = (SimpleStructType) receiver;
            String[] argumentNames = structType.argumentNames;
            return new SimpleStructType(structType.typeConstructor, structType.memberScope, structType.typeParameters, arguments, structType.annotations, Arrays.copyOf(argumentNames, argumentNames.length));
        }
        // Any other simple type is rebuilt by TypeFactory from the new attributes and arguments
        // plus the receiver's constructor and member scope.
        return TypeFactory.simpleType(attributes, receiver.getConstructor(), arguments, receiver.getMemberScope());
    }

    /**
     * Returns the type with new arguments and annotations, or the same instance when nothing
     * differs; bit 2 of from means the annotations argument was omitted and the type's own are
     * used.
     */
    public static KotlinTypeModel replaceArgsAndAnnotations(KotlinTypeModel typeArgumentsSubstitutor, List arguments, AnnotationsModel newAnnotations, int from) {
        if ((from & 2) != 0) {
            newAnnotations = typeArgumentsSubstitutor.getAnnotations();
        }
        // Identity, not equality, decides: work is done when the argument list is non-empty and a
        // different instance, or the annotations are a different instance. An empty argument list
        // with annotations identical to the type's returns it unchanged.
        if (!arguments.isEmpty() && arguments != typeArgumentsSubstitutor.getArguments() || newAnnotations != typeArgumentsSubstitutor.getAnnotations()) {
            // An empty AnnotationSet is replaced by AnnotationDefaults.EMPTY before being merged
            // into the existing attributes.
            TypeAttributeSet attributes3 = AnnotationMerger.mergeAnnotations(typeArgumentsSubstitutor.getAttributes(), newAnnotations instanceof AnnotationSet && ((AnnotationSet) newAnnotations).isEmpty() ? AnnotationDefaults.EMPTY : newAnnotations);
            UnwrappedTypeModel unwrappedType = typeArgumentsSubstitutor.unwrap();
            // A flexible type gets both bounds substituted with the same arguments and attributes;
            // a type neither flexible nor simple goes to UnreachableCode.fail.
            if (unwrappedType instanceof FlexibleTypeModel) {
                FlexibleTypeModel flexibleType = (FlexibleTypeModel) unwrappedType;
                return TypeFactory.flexible(substituteArguments(flexibleType.lowerBound, arguments, attributes3), substituteArguments(flexibleType.upperBound, arguments, attributes3));
            }
            if (unwrappedType instanceof SimpleTypeModel) {
                return substituteArguments((SimpleTypeModel) unwrappedType, arguments, attributes3);
            }
            UnreachableCode.fail();
            return null;
        }
        return typeArgumentsSubstitutor;
    }

    /**
     * Bit 1 of from takes the receiver's own arguments and bit 2 its own attributes in place of
     * the passed ones; from = 3 feeds both of the receiver's values back into substituteArguments.
     */
    public static SimpleTypeModel substituteArgumentsWithDefaults(SimpleTypeModel receiver, List arguments, TypeAttributeSet attributes, int from) {
        return substituteArguments(receiver, (from & 1) != 0 ? receiver.getArguments() : arguments, (from & 2) != 0 ? receiver.getAttributes() : attributes);
    }
}
