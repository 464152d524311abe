/*
 * Builds widget UI pieces through a Composer: circle and square icon boxes, filled and outlined
 * buttons, and image and text nodes read from a ProgressModel's properties map. The public box and
 * button wrappers pack their arguments into a bit mask ($dirty), then forward to shapeBox or
 * drawButton, shifting the bits into the callee's slot layout. Most methods follow the same
 * pattern. They compute $dirty, take a skip branch when the mask and the composer allow it, and
 * otherwise build a chain of ComposeModifier values and a content lambda for SurfaceBuilder.build.
 * At the end they store a restart lambda holding their original arguments. drawText can also draw
 * its text into a bitmap, using a typeface loaded from app assets and kept in the shared
 * FontCache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.cynovia.R;

/**
 * Holds only static methods; nothing in it needs an instance.
 */
public abstract class GlanceComponents {

    /**
     * Draws an icon in a circle-shaped box by calling shapeBox with ShapeType.Circle and a
     * $changed mask rearranged into shapeBox's parameter order (image, description, iconColor,
     * backgroundColor, shapeType, action, modifier, enabled).
     */
    public static final void circleBox(IconProvider image, String contentDescription, ClickAction action, ComposeModifier modifier, boolean enabled,
            StorageSizeProvider backgroundColor, StorageSizeProvider iconColor, Composer $composer, int $changed) {
        $composer.X(583948960);
        // Each parameter owns a bit slot: image 0xe, contentDescription 0x70, action 0x380,
        // modifier 0x1c00, enabled 0xe000, backgroundColor 0x70000, iconColor 0x380000. A composer
        // check returning true puts the slot's higher value (4, 32, 256, ...) in the slot, and
        // false puts the lower one (2, 16, 128, ...).
        int $dirty = $changed | ($composer.h(image) ? 4 : 2) | ($composer.f(contentDescription) ? 32 : 16)
                | ($composer.h(action) ? 256 : 128) | ($composer.f(modifier) ? 2048 : 1024)
                | ($composer.g(enabled) ? 16384 : 8192) | ($composer.h(backgroundColor) ? 131072 : 65536)
                | ($composer.h(iconColor) ? 1048576 : 524288);
        // 599186 is 0x92492, the sum of every slot's low value (2+16+128+1024+8192+65536+524288).
        // The skip branch therefore needs bit 0 clear, each low bit set and the final composer
        // call true; one higher value such as 4 for image is enough to redraw.
        if ((0x92493 & $dirty) == 599186 && $composer.y()) {
            $composer.P();
        } else {
            $composer.R();
            if (($changed & 1) != 0 && !$composer.w()) {
                $composer.P();
            }
            $composer.q();
            ShapeType shapeType = ShapeType.Circle;
            // Slots move to shapeBox positions, for example iconColor 0x380000 >> 12 = 0x380,
            // backgroundColor 0x70000 >> 6 = 0x1c00, and action 0x380 << 9 = 0x70000. 0x6000 fills
            // the shapeType slot outright, so shapeBox never checks the constant shape.
            int shifted = $dirty << 9;
            shapeBox(image, contentDescription, iconColor, backgroundColor, shapeType, action, modifier, enabled, $composer,
                    $dirty & 0xe | 0x6000 | $dirty & 0x70 | $dirty >> 12 & 0x380 | $dirty >> 6 & 0x1c00
                    | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
        }
        RecomposeScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // The trailing 1 here and 0 in squareBox is the only difference between the lambdas
            // the two box methods store.
            endRestartGroup.d = new IconBoxRestartLambda(image, contentDescription, action, modifier, enabled,
                    backgroundColor, iconColor, $changed, 1);
        }
    }

    /**
     * Draws a filled button by passing the style's contentColor and containerColor, with the
     * filled drawable as background, to drawButton.
     */
    public static final void filledButton(String text, ClickAction action, ComposeModifier modifier, boolean enabled, IconProvider icon,
            ButtonStyle colors, int maxLines, Composer $composer, int $changed) {
        $composer.X(-326511592);
        // Slots are text 0xe, action 0x70, modifier 0x380, enabled 0x1c00, icon 0xe000, colors
        // 0x70000 and maxLines 0x380000; the skip test below uses the same 599186 low-bit sum as
        // circleBox.
        int $dirty = $changed | ($composer.f(text) ? 4 : 2) | ($composer.h(action) ? 32 : 16)
                | ($composer.f(modifier) ? 256 : 128) | ($composer.g(enabled) ? 2048 : 1024)
                | ($composer.h(icon) ? 16384 : 8192) | ($composer.f(colors) ? 131072 : 65536)
                | ($composer.d(maxLines) ? 1048576 : 524288);
        if ((0x92493 & $dirty) == 599186 && $composer.y()) {
            $composer.P();
        } else {
            $composer.R();
            if (($changed & 1) != 0 && !$composer.w()) {
                $composer.P();
            }
            $composer.q();
            // 0xfffe & $dirty keeps the first five slots in place, since they match drawButton's
            // order, and maxLines moves 0x380000 << 6 = 0xe000000. The contentColor, backgroundRes
            // and backgroundColor slots are left zero, so drawButton checks those values itself.
            drawButton(text, action, modifier, enabled, icon, colors.contentColor, R.drawable.glance_component_btn_filled,
                    colors.containerColor, maxLines, $composer, 0xfffe & $dirty | $dirty << 6 & 0xe000000);
        }
        RecomposeScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonRestartLambda(text, action, modifier, enabled, icon, colors, maxLines, $changed);
        }
    }

    /**
     * Builds a clickable box shaped by shapeType: size, caller modifier, optional tinted
     * background, click action with ripple, enabled flag and, on newer SDKs, a corner radius. It
     * then hands that chain and an icon content lambda to SurfaceBuilder.build.
     */
    public static final void shapeBox(IconProvider image, String contentDescription, StorageSizeProvider iconColor, StorageSizeProvider backgroundColor,
            ShapeType shapeType, ClickAction action, ComposeModifier modifier, boolean enabled, Composer $composer, int $changed) {
        $composer.X(104489556);
        int $dirty;
        // A slot is only queried when the caller's $changed leaves it zero. The wrappers pre-fill
        // several slots this way, for example 0x6000 for shapeType, which skips the ordinal check.
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(image) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(contentDescription) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(iconColor) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(backgroundColor) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.d(shapeType.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(action) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.f(modifier) ? 1048576 : 524288;
        }
        // 4793490 is 0x492492, the low bits of all eight slots including enabled's 4194304. The
        // skip needs every argument in its low state and bit 0 clear.
        if ((((0xc00000 & $changed) == 0 ? $dirty | ($composer.g(enabled) ? 8388608 : 4194304) : $dirty) & 0x492493)
                == 4793490 && $composer.y()) {
            $composer.P();
        } else {
            ComposeModifier basicModifier = bt3.a;
            ComposeModifier backgroundModifier;
            // With a null backgroundColor no background layer is added, and the plain bt3.a
            // modifier stands in its place.
            if (backgroundColor == null) {
                backgroundModifier = basicModifier;
            } else {
                int backgroundRes = shapeType.backgroundRes;
                backgroundModifier = irb.b(basicModifier, new ResourceIcon(backgroundRes), new hb1(new ch9(backgroundColor)), 2);
            }
            // The shape's size comes first, then the caller's modifier, then the background.
            // Changing this order changes which settings the caller's modifier sits between.
            ComposeModifier clippedBox = gmb.e(shapeType.size).d(modifier).d(backgroundModifier);
            int rippleRes = shapeType.rippleRes;
            ComposeModifier styled = clippedBox.d(new o5(action, rippleRes)).d(new dp2(enabled));
            int cornerRadiusRes = shapeType.cornerRadiusRes;
            // The corner-radius modifier from cornerRadiusRes is only added on SDK 31 and up;
            // older versions get the plain bt3.a modifier.
            ComposeModifier clicked = styled.d(Build.VERSION.SDK_INT >= 31 ? new eq1(new q92(cornerRadiusRes)) : basicModifier);
            Object content = ComposableLambdaFactory.create(841743538, new BoxContentLambda(iconColor, image, contentDescription, 0), $composer);
            SurfaceBuilder.build(clicked, bc.g, content, $composer, 384, 0);
        }
        RecomposeScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ShapeBoxRestartLambda(image, contentDescription, iconColor, backgroundColor, shapeType,
                    action, modifier, enabled, $changed);
        }
    }

    /**
     * Shared button renderer. It pads the modifier, adds a background from backgroundRes tinted by
     * backgroundColor, sets the enabled flag, the click action and the corner modifier, and puts
     * the icon and label content into SurfaceBuilder.build.
     */
    public static final void drawButton(String text, ClickAction action, ComposeModifier modifier, boolean enabled, IconProvider icon,
            StorageSizeProvider contentColor, int backgroundRes, StorageSizeProvider backgroundColor, int maxLines, Composer $composer, int $changed) {
        $composer.X(1704543196);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(action) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.f(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(enabled) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(icon) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(contentColor) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.d(backgroundRes) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.h(backgroundColor) ? 8388608 : 4194304;
        }
        // 38347922 is 0x2492492, the low bits of all nine slots up to maxLines' 33554432. Any
        // argument whose check came back true forces a redraw.
        if ((((0x6000000 & $changed) == 0 ? $dirty | ($composer.d(maxLines) ? 67108864 : 33554432) : $dirty) & 0x2492493)
                == 38347922 && $composer.y()) {
            $composer.P();
        } else {
            // extra room on the right when an icon is shown
            float endPadding = icon != null ? 24.0F : 16.0F;
            // The label lambda gets the text, contentColor and maxLines, so line limiting happens
            // there, not in this method.
            Object label = ComposableLambdaFactory.create(-127672093, new ButtonLabelLambda(text, contentColor, maxLines, 0), $composer);
            ComposeModifier buttonEnabled = irb.b(rt3.c(modifier, 16.0F, 10.0F, endPadding, 10.0F), new ResourceIcon(backgroundRes),
                    new hb1(new ch9(backgroundColor)), 2).d(new dp2(enabled));
            int sdkInt = Build.VERSION.SDK_INT;
            // On SDK 31 and up the ripple resource is 0 and the corners come from
            // glance_component_button_corners; below 31 the m3 ripple drawable is used and no
            // corner modifier is added.
            int rippleRes = sdkInt >= 31 ? 0 : R.drawable.glance_component_m3_button_ripple;
            ComposeModifier clippedBorder = buttonEnabled.d(new o5(action, rippleRes))
                    .d(sdkInt >= 31 ? new eq1(new q92(R.dimen.glance_component_button_corners)) : bt3.a);
            // The content lambda receives the icon, the label lambda and contentColor, so both
            // icon and label are built with the same content color.
            Object content = ComposableLambdaFactory.create(180493370, new BoxContentLambda(icon, label, contentColor), $composer);
            SurfaceBuilder.build(clippedBorder, bc.g, content, $composer, 384, 0);
        }
        RecomposeScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonLayoutRestartLambda(text, action, modifier, enabled, icon, contentColor,
                    backgroundRes, backgroundColor, maxLines, $changed);
        }
    }

    /**
     * Draws an outlined button: the single color argument is passed to drawButton as both
     * contentColor and backgroundColor, with the outline drawable as background.
     */
    public static final void outlineButton(String text, StorageSizeProvider color, ClickAction action, ComposeModifier modifier, boolean enabled, IconProvider icon,
            int maxLines, Composer $composer, int $changed) {
        $composer.X(1295123710);
        int $dirty = $changed | ($composer.f(text) ? 4 : 2) | ($composer.h(color) ? 32 : 16)
                | ($composer.h(action) ? 256 : 128) | ($composer.f(modifier) ? 2048 : 1024)
                | ($composer.g(enabled) ? 16384 : 8192) | ($composer.h(icon) ? 131072 : 65536)
                | ($composer.d(maxLines) ? 1048576 : 524288);
        if ((0x92493 & $dirty) == 599186 && $composer.y()) {
            $composer.P();
        } else {
            // With shifted = $dirty >> 3, action 0x380 lands on 0x70, modifier 0x1c00 on 0x380,
            // enabled 0xe000 on 0x1c00 and icon 0x70000 on 0xe000. The color slot 0x70 is copied
            // twice, << 12 into 0x70000 and << 18 into 0x1c00000, matching its two uses.
            int shifted = $dirty >> 3;
            drawButton(text, action, modifier, enabled, icon, color, R.drawable.glance_component_btn_outline, color,
                    maxLines, $composer,
                    $dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000
                    | $dirty << 12 & 0x70000 | $dirty << 18 & 0x1c00000 | $dirty << 6 & 0xe000000);
        }
        RecomposeScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonRestartLambda(text, color, action, modifier, enabled, icon, maxLines, $changed);
        }
    }

    /**
     * Renders an image node. The modifier comes from the model or the caller, and the description,
     * scale, alpha, tint and source are read from the properties map. When no source resolves, it
     * renders the parsed fallback content instead.
     */
    public static final void drawImage(ProgressModel progressModel, ComposeModifier modifier, Composer $composer, int $changed,
            int $default) {
        Map map = progressModel.properties;
        $composer.X(-1265683925);
        boolean modelChanged = $composer.h(progressModel);
        int contentScale = 2;
        int dirtyModel = $changed | (modelChanged ? 4 : 2);
        // Bit 2 of $default marks the modifier as defaulted; its slot is then filled with 0x30 so
        // it is never compared.
        int modifierDefault = $default & 2;
        int $dirty;
        ComposeModifier modifier2;
        if (modifierDefault != 0) {
            $dirty = dirtyModel | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            $dirty = dirtyModel | ($composer.f(modifier) ? 32 : 16);
        }
        // 0x13 covers bit 0 and the low bits of both slots, so the skip needs 2 + 16 = 18 exactly.
        if (($dirty & 0x13) == 18 && $composer.y()) {
            $composer.P();
        } else {
            DynamicNodeDto fallbackContent = null;
            // A defaulted modifier becomes null here, which routes it to
            // ModifierBuilder.defaultModifier built from the model and the theme.
            if (modifierDefault != 0) {
                modifier2 = null;
            }
            TextValueStyle style = (TextValueStyle) $composer.j(RenderLocals.textValueStyle);
            ComposeModifier baseModifier;
            if (modifier2 == null) {
                $composer.V(-846499181);
                baseModifier = ModifierBuilder.defaultModifier(progressModel, style.theme, $composer).modifier;
                $composer.p(false);
            } else {
                $composer.V(-846501351);
                $composer.p(false);
                baseModifier = modifier2;
            }
            // Properties, actions, the theme's actionHandler, the model key and its hashCode are
            // applied on top of the base modifier, so the image and the fallback share the same
            // click behaviour.
            ComposeModifier clickAndModifier = ModifierBuilder.applyProperties(baseModifier, progressModel.properties,
                    progressModel.actions, style.actionHandler, progressModel.key, progressModel.hashCode(), $composer);
            String contentDescription = NodeAttributes.contentDescription(progressModel);
            // A description from NodeAttributes wins; the map's "contentDescription" is used only
            // when that is null, and only if it is a String.
            if (contentDescription == null) {
                Object obj = map != null ? map.get("contentDescription") : null;
                contentDescription = obj instanceof String ? (String) obj : null;
            }
            // "contentScale" takes precedence over "resizeMode"; a value that is not a String
            // counts as absent.
            Object obj2 = map != null ? map.get("contentScale") : null;
            String scale = obj2 instanceof String ? (String) obj2 : null;
            if (scale == null) {
                Object resizeMode = map != null ? map.get("resizeMode") : null;
                scale = resizeMode instanceof String ? (String) resizeMode : null;
            }
            // 0 = crop, 1 = fit, 2 = fill bounds
            if (scale != null) {
                // Trace: "stretch" or "fill-bounds" keep the initial 2, "crop" and "cover" give 0,
                // and "fit", "contain", unknown strings and a null scale give 1. A different
                // string with a matching hash code also ends up at 1.
                switch (scale.hashCode()) {
                    case -1881872635:
                        if (!scale.equals("stretch")) {
                            contentScale = 1;
                        }
                        break;
                    case -551370177:
                        if (!scale.equals("fill-bounds")) {
                            contentScale = 1;
                        }
                        break;
                    case 101393:
                        scale.equals("fit");
                        contentScale = 1;
                        break;
                    case 3062416:
                        if (scale.equals("crop")) {
                            contentScale = 0;
                            break;
                        }
                        contentScale = 1;
                        break;
                    case 94852023:
                        if (!scale.equals("cover")) {
                            contentScale = 1;
                            break;
                        }
                        contentScale = 0;
                        break;
                    case 951526612:
                        scale.equals("contain");
                        contentScale = 1;
                        break;
                    default:
                        contentScale = 1;
                        break;
                }
            } else {
                contentScale = 1;
            }
            Object alphaValue = map != null ? map.get("alpha") : null;
            Number alphaNumber = alphaValue instanceof Number ? (Number) alphaValue : null;
            // Any Number under "alpha" is used as a float, so an integer 1 gives 1.0; a missing or
            // non-numeric value means fully opaque.
            float alpha = alphaNumber != null ? alphaNumber.floatValue() : 1.0F;
            Object colorFilterAny;
            // "tintColor" is read only when the map has no non-null "colorFilter"; a non-String
            // value in either key gives no filter.
            if (map == null || (colorFilterAny = map.get("colorFilter")) == null) {
                colorFilterAny = map != null ? map.get("tintColor") : null;
            }
            String colorString = colorFilterAny instanceof String ? (String) colorFilterAny : null;
            hb1 colorFilter;
            if (colorString != null) {
                $composer.V(-470841552);
                ColorValue parsedColor = ColorParser.parse(colorString);
                // A color string that ColorParser cannot parse simply leaves the image untinted.
                if (parsedColor == null) {
                    $composer.V(-470777476);
                    $composer.p(false);
                    colorFilter = null;
                } else {
                    $composer.V(-470777475);
                    StorageSizeProvider colorProvider = ColorResolver.toColorProvider(parsedColor, $composer);
                    colorFilter = new hb1(new ch9(colorProvider));
                    $composer.p(false);
                }
                $composer.p(false);
            } else {
                $composer.V(-470674245);
                $composer.p(false);
                colorFilter = null;
            }
            // The "source" value is resolved to an image provider; a missing key passes null to
            // the resolver.
            IconProvider imageSource = ImageSourceResolver.resolve(map != null ? map.get("source") : null, $composer);
            if (imageSource != null) {
                $composer.V(-470534869);
                ckc.b(imageSource, contentDescription, alpha, clickAndModifier, contentScale, colorFilter, $composer, 262144);
                $composer.p(false);
            } else {
                $composer.V(-470257264);
                // The "fallback" entry is parsed with the theme's action definitions, so actions
                // inside it resolve the same way as in the main content.
                List fallbackActions = style.actionDefinitions;
                if (map != null) {
                    Object fallback = map.get("fallback");
                    if (fallback != null) {
                        fallbackContent = ContentParser.parse(fallback, fallbackActions);
                    }
                }
                if (fallbackContent != null) {
                    $composer.V(-470038094);
                    SurfaceBuilder.build(clickAndModifier, null, ComposableLambdaFactory.create(1461050030, new ContentLambda(fallbackContent, 4, (byte) 0), $composer),
                            $composer, 384, 2);
                    $composer.p(false);
                } else {
                    $composer.V(-469901880);
                    // With neither a source nor a fallback, the surface is still built with rt3.a
                    // as content, so the modifier's size and click action still apply.
                    SurfaceBuilder.build(clickAndModifier, null, rt3.a, $composer, 384, 2);
                    $composer.p(false);
                }
                $composer.p(false);
            }
        }
        RecomposeScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // The stored lambda gets modifier2, which is null when the modifier was defaulted.
            endRestartGroup.d = new RestartLambda(progressModel, modifier2, $changed, $default, 17);
        }
    }

    /**
     * Renders a text node, either through qxb.a with a converted style or, when "renderAsBitmap"
     * is set and a font family is given, as a bitmap drawn with a StaticLayout.
     */
    public static final void drawText(ProgressModel progressModel, ComposeModifier modifier, TextStyleHolder textStyleHolder,
            Composer $composer, int $changed, int $default) {
        Map map = progressModel.properties;
        $composer.X(873107203);
        int dirtyModel = $changed | ($composer.h(progressModel) ? 4 : 2);
        int modifierDefault = $default & 2;
        int dirtyModifier;
        ComposeModifier modifier2;
        if (modifierDefault != 0) {
            dirtyModifier = dirtyModel | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirtyModifier = dirtyModel | ($composer.f(modifier) ? 32 : 16);
        }
        // Bit 4 of $default marks the style holder as defaulted; its slot is pre-filled with
        // 0x180.
        int styleDefault = $default & 4;
        int $dirty;
        TextStyleHolder textStyleHolder2;
        if (styleDefault != 0) {
            $dirty = dirtyModifier | 0x180;
            textStyleHolder2 = textStyleHolder;
        } else {
            textStyleHolder2 = textStyleHolder;
            $dirty = dirtyModifier | ($composer.h(textStyleHolder) ? 256 : 128);
        }
        // 0x93 covers bit 0 and the three slots' low bits, 2 + 16 + 128 = 146.
        if (($dirty & 0x93) == 146 && $composer.y()) {
            $composer.P();
        } else {
            if (modifierDefault != 0) {
                modifier2 = null;
            }
            if (styleDefault != 0) {
                textStyleHolder2 = null;
            }
            TextValueStyle style = (TextValueStyle) $composer.j(RenderLocals.textValueStyle);
            ComposeModifier baseModifier;
            if (modifier2 == null) {
                $composer.V(1537409195);
                baseModifier = ModifierBuilder.defaultModifier(progressModel, style.theme, $composer).modifier;
                $composer.p(false);
            } else {
                $composer.V(1537407025);
                $composer.p(false);
                baseModifier = modifier2;
            }
            ComposeModifier clickAndModifier = ModifierBuilder.applyProperties(baseModifier, progressModel.properties,
                    progressModel.actions, style.actionHandler, progressModel.key, progressModel.hashCode(), $composer);
            TextStyleHolder resolvedHolder;
            if (textStyleHolder2 != null) {
                resolvedHolder = textStyleHolder2;
            } else {
                // A null holder falls back to the model's default text style for the current
                // theme.
                resolvedHolder = ModifierBuilder.defaultTextStyle(progressModel, style.theme);
            }
            // Only TextValue content, or TextValue items inside a ListNode, contribute text; any
            // other content renders as an empty string.
            DynamicNodeDto yDto = progressModel.content;
            String text;
            if (yDto instanceof TextValue) {
                text = ((TextValue) yDto).text;
            } else if (yDto instanceof ListNode) {
                Iterable children = ((ListNode) yDto).items;
                ArrayList textValues = new ArrayList<>();
                for (Object element : children) {
                    if (element instanceof TextValue) {
                        textValues.add(element);
                    }
                }
                // Items are joined with no separator, so the values "Hello" and " world" become
                // "Hello world"; non-text items are dropped beforehand.
                text = CollectionJoiner.join(textValues, "", null, null, new TextValueLambda(21), 30);
            } else {
                text = "";
            }
            Object renderAsBitmapAny = map != null ? map.get("renderAsBitmap") : null;
            Boolean renderAsBitmapValue = renderAsBitmapAny instanceof Boolean ? (Boolean) renderAsBitmapAny : null;
            // Only a real Boolean true enables bitmap rendering; a string "true" does not.
            boolean renderAsBitmap = renderAsBitmapValue != null ? renderAsBitmapValue.booleanValue() : false;
            TextStyle finalTextStyle;
            // A null holder or a holder with a null style both fall back to TextStyle.DEFAULT.
            if (resolvedHolder == null || (finalTextStyle = resolvedHolder.style) == null) {
                finalTextStyle = TextStyle.DEFAULT;
            }
            // The map's "maxLines" wins over the style's maxLines, and an absent value means
            // Integer.MAX_VALUE. intValue truncates, so 2.7 becomes 2.
            Object maxLinesAny = map != null ? map.get("maxLines") : null;
            Number number = maxLinesAny instanceof Number ? (Number) maxLinesAny : null;
            int maxLines;
            if (number != null) {
                maxLines = number.intValue();
            } else {
                Integer styleMaxLines = finalTextStyle.maxLines;
                if (styleMaxLines != null) {
                    maxLines = styleMaxLines;
                } else {
                    maxLines = Integer.MAX_VALUE;
                }
            }
            // The bitmap path needs both the flag and a font family; otherwise control skips
            // straight to the normal text call.
            if (renderAsBitmap && finalTextStyle.fontFamily != null) {
                $composer.V(415923610);
                Context context = (Context) $composer.j(LocalWidgetSize.context);
                float density = context.getResources().getDisplayMetrics().density;
                FontWeight fontWeight = finalTextStyle.fontWeight;
                int typefaceStyle;
                // Only weight exactly 700 selects Typeface.BOLD (1); 600 or 800 render with style
                // 0.
                if (fontWeight != null && fontWeight.weight == 700) {
                    typefaceStyle = 1;
                } else {
                    typefaceStyle = 0;
                }
                String family = finalTextStyle.fontFamily;
                // The key combines the family and the bold flag, e.g. "Example-true", so regular
                // and bold variants are cached separately.
                String cacheKey = family + "-" + (typefaceStyle != 0);
                LruCache cache = FontCache.cache;
                Typeface typeface = (Typeface) cache.get(cacheKey);
                if (typeface == null) {
                    // The asset folder is tried first as fonts/<family>.ttf, then
                    // fonts/<family>.otf; the first that loads is made bold when needed and
                    // cached.
                    Iterator iterator = ArrayHelper.listOf(new String[]{StringFormatter.concat("fonts/", family, ".ttf"),
                            StringFormatter.concat("fonts/", family, ".otf")}).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // no bundled font file, fall back to a system family
                            try {
                                // The system lookup result is cached as well, so later calls skip
                                // the asset attempts.
                                typeface = Typeface.create(family, typefaceStyle);
                                cache.put(cacheKey, typeface);
                                break;
                            } catch (Exception e) {
                                typeface = null;
                                break;
                            }
                        }
                        String path = (String) iterator.next();
                        try {
                            typeface = Typeface.createFromAsset(context.getAssets(), path);
                            if (typeface != null) {
                                if (typefaceStyle != 0) {
                                    typeface = Typeface.create(typeface, typefaceStyle);
                                }
                                cache.put(cacheKey, typeface);
                                break;
                            }
                        } catch (Exception e) {
                            // try the next candidate file
                        }
                    }
                }
                // If no typeface could be made, the bitmap path is abandoned and the normal text
                // call below renders the text instead.
                if (typeface != null) {
                    $composer.V(416266501);
                    ColorValue styleColor = finalTextStyle.color;
                    FixedColor resolvedColor;
                    if (styleColor == null) {
                        $composer.V(416328965);
                        $composer.p(false);
                        resolvedColor = null;
                    } else {
                        $composer.V(416328966);
                        resolvedColor = new FixedColor(ColorResolver.toColor(styleColor, context, $composer, 0));
                        $composer.p(false);
                    }
                    // The copy carries the resolved fixed color and the chosen maxLines, so the
                    // map's "maxLines" also reaches the layout's setMaxLines.
                    TextStyle textStyleA = TextStyle.copy(finalTextStyle, resolvedColor, 0L, null, null, null, maxLines,
                            0.0F, null, 0.0F, null, 990);
                    // The layout width is 90 percent of the screen width in pixels, e.g. 1080
                    // gives 972.
                    int maxWidthPx = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9F);
                    TextDecoration textDecoration = textStyleA.textDecoration;
                    float pixelDensity = context.getResources().getDisplayMetrics().density;
                    long fontSize = textStyleA.fontSize;
                    // The font-size value from ne9.c is scaled by display density to get paint
                    // pixels, e.g. 14 at density 3.0 gives 42.
                    float textSizePx = ne9.c(fontSize) * pixelDensity;
                    TextPaint textPaint = new TextPaint(1);
                    textPaint.setTypeface(typeface);
                    textPaint.setTextSize(textSizePx);
                    ColorValue paintColor = textStyleA.color;
                    if (paintColor instanceof FixedColor) {
                        textPaint.setColor(f3c.f(((FixedColor) paintColor).value));
                    }
                    float letterSpacing = textStyleA.letterSpacing;
                    // TextPaint.setLetterSpacing takes ems, so the spacing is divided by the same
                    // font-size value; zero or negative spacing is not applied.
                    if (letterSpacing > 0.0F) {
                        textPaint.setLetterSpacing(letterSpacing / ne9.c(fontSize));
                    }
                    TextDecoration underline = TextDecoration.UNDERLINE;
                    TextDecoration underlineLineThrough = TextDecoration.UNDERLINE_LINE_THROUGH;
                    if (textDecoration == underline || textDecoration == underlineLineThrough) {
                        textPaint.setUnderlineText(true);
                    }
                    if (textDecoration == TextDecoration.LINE_THROUGH || textDecoration == underlineLineThrough) {
                        textPaint.setStrikeThruText(true);
                    }
                    // Ordinal 0 maps to ALIGN_NORMAL, 1 to ALIGN_CENTER and 2 to ALIGN_OPPOSITE;
                    // other ordinals call qx9.a() and return early.
                    int ordinal = textStyleA.textAlign.ordinal();
                    Layout.Alignment alignment;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                qx9.a();
                                return;
                            }
                            alignment = Layout.Alignment.ALIGN_OPPOSITE;
                        } else {
                            alignment = Layout.Alignment.ALIGN_CENTER;
                        }
                    } else {
                        alignment = Layout.Alignment.ALIGN_NORMAL;
                    }
                    // Line height times density is added as extra spacing with multiplier 1.0.
                    float lineSpacing = textStyleA.lineHeight * pixelDensity;
                    if (maxWidthPx <= 0) {
                        // When the width is not positive, the single-line text width plus one
                        // pixel is used instead.
                        maxWidthPx = (int) (textPaint.measureText(text) + 1.0F);
                    }
                    StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, maxWidthPx)
                            .setAlignment(alignment).setLineSpacing(lineSpacing, 1.0F);
                    Integer layoutMaxLines = textStyleA.maxLines;
                    Layout staticLayout = builder.setMaxLines(layoutMaxLines != null ? layoutMaxLines.intValue() : Integer.MAX_VALUE)
                            .setIncludePad(false).build();
                    // Bitmap.createBitmap rejects zero sizes, so both dimensions are raised to at
                    // least 1.
                    int bitmapWidth = maxWidthPx < 1 ? 1 : maxWidthPx;
                    int height = staticLayout.getHeight();
                    Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, height < 1 ? 1 : height, Bitmap.Config.ARGB_8888);
                    staticLayout.draw(new Canvas(bitmap));
                    Icon bitmapIcon = Icon.createWithBitmap(bitmap);
                    // Pixel sizes are converted back to dp with integer truncation, e.g. 972 px at
                    // density 3.0 gives 324 dp.
                    int widthDp = (int) (bitmap.getWidth() / density);
                    int heightDp = (int) (bitmap.getHeight() / density);
                    NativeModifierSize nativeSize = NodeAttributes.size(progressModel);
                    // The bitmap's size is only applied to dimensions the node does not set
                    // itself, so an explicit width or height is kept.
                    if (nativeSize.width == null) {
                        clickAndModifier = gmb.f(clickAndModifier, widthDp);
                    }
                    ComposeModifier bitmapModifier = nativeSize.height == null ? gmb.d(clickAndModifier, heightDp) : clickAndModifier;
                    w64 iconImage = new w64(bitmapIcon);
                    String description = NodeAttributes.contentDescription(progressModel);
                    // Without a content description the text itself describes the image.
                    ckc.a(iconImage, description == null ? text : description, bitmapModifier, 1, null, $composer, 0, 16);
                    $composer.p(false);
                    $composer.p(false);
                    // This path stores its own restart lambda with mode 0 and returns, so the tail
                    // below is not reached.
                    RecomposeScope bitmapRestartGroup = $composer.r();
                    if (bitmapRestartGroup != null) {
                        bitmapRestartGroup.d = new TextRestartLambda(progressModel, modifier2, textStyleHolder2, $changed,
                                $default, 0);
                    }
                    return;
                }
                $composer.V(413443455);
                $composer.p(false);
            } else {
                $composer.V(413443455);
            }
            $composer.p(false);
            // The normal path draws the text with the converted style and the resolved maxLines.
            qxb.a(text, clickAndModifier, TextStyleConverter.toGlanceStyle(finalTextStyle, $composer), maxLines, $composer, 0, 0);
        }
        RecomposeScope endRestartGroup = $composer.r();
        if (endRestartGroup == null) {
            return;
        }
        // Mode 1 marks the lambda stored by the normal text path, in contrast to the bitmap path's
        // 0.
        endRestartGroup.d = new TextRestartLambda(progressModel, modifier2, textStyleHolder2, $changed, $default, 1);
    }

    /**
     * Same as circleBox but with ShapeType.Square; the slot layout and the forwarding shifts are
     * identical.
     */
    public static final void squareBox(IconProvider image, String contentDescription, ClickAction action, ComposeModifier modifier, boolean enabled,
            StorageSizeProvider backgroundColor, StorageSizeProvider iconColor, Composer $composer, int $changed) {
        $composer.X(1007880115);
        int $dirty = $changed | ($composer.h(image) ? 4 : 2) | ($composer.f(contentDescription) ? 32 : 16)
                | ($composer.h(action) ? 256 : 128) | ($composer.f(modifier) ? 2048 : 1024)
                | ($composer.g(enabled) ? 16384 : 8192) | ($composer.h(backgroundColor) ? 131072 : 65536)
                | ($composer.h(iconColor) ? 1048576 : 524288);
        if ((0x92493 & $dirty) == 599186 && $composer.y()) {
            $composer.P();
        } else {
            $composer.R();
            if (($changed & 1) != 0 && !$composer.w()) {
                $composer.P();
            }
            $composer.q();
            ShapeType shapeType = ShapeType.Square;
            int shifted = $dirty << 9;
            shapeBox(image, contentDescription, iconColor, backgroundColor, shapeType, action, modifier, enabled, $composer,
                    $dirty & 0xe | 0x6000 | $dirty & 0x70 | $dirty >> 12 & 0x380 | $dirty >> 6 & 0x1c00
                    | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000);
        }
        RecomposeScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // The trailing 0 distinguishes this lambda from circleBox's, which passes 1.
            endRestartGroup.d = new IconBoxRestartLambda(image, contentDescription, action, modifier, enabled,
                    backgroundColor, iconColor, $changed, 0);
        }
    }
}
