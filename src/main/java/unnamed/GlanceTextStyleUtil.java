/*
 * Converts a TextStyle into a je9 text style, and encodes integers as fixed-length base-83
 * strings. The conversion rebuilds the je9 in steps (size, font, color, decoration, family), each
 * rebuild replacing the last, so a field survives only if a later step passes it on. Features the
 * je9 cannot hold are logged as warnings.
 */
package unnamed;

import android.util.Log;

import java.util.Collection;

public abstract class GlanceTextStyleUtil {
    // Encodes value as `length` base-83 digits, most significant first.
    public static String toBase83(int value, int length) {
        StringBuilder result = new StringBuilder();
        // Digit k is floor(value / 83^(length-k)) mod 83; e.g. value 100 with length 2 gives
        // indices 1 and 17, so "1H". Any digits above the requested length are dropped by the mod.
        for (int digit = 1; digit <= length; digit++) {
            result.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~".charAt((int) ((float) value / (float) Math.pow(83.0, (float) (length - digit)) % 83.0f)));
        }
        return result.toString();
    }

    public static je9 toGlanceTextStyle(TextStyle $this$toGlanceTextStyle, zf1 $composer) {
        long textSize = $this$toGlanceTextStyle.size;
        // Fallback style, returned when none of the later steps applies.
        je9 style = new je9(null, null, null, null, null, null, 127);
        FontRef fontFamily = $this$toGlanceTextStyle.font;
        jb1 fontSource = null;
        // Both branches call the composer with different keys, and only a present font is resolved
        // into fontSource.
        if (fontFamily == null) {
            $composer.V(1490811040);
            $composer.p(false);
        } else {
            $composer.V(-1753024639);
            fontSource = ColorResolver.resolve(fontFamily, $composer);
            $composer.p(false);
        }
        // Size is applied here only when ne9.c reports it positive, but the font, color and later
        // steps pass the size on regardless.
        if (ne9.c(textSize) > 0.0f) {
            style = new je9(null, new ne9(textSize), null, null, null, null, 125);
        }
        if (fontFamily != null) {
            style = new je9(fontSource, new ne9(textSize), null, null, null, null, 124);
        }
        ug3 color = $this$toGlanceTextStyle.color;
        if (color != null) {
            jb1 fontSource1 = fontSource;
            // With no resolved font, a default lb3 source is substituted; the decoration and
            // family steps do the same.
            if (fontSource1 == null) {
                fontSource1 = new lb3(cb1.m);
            }
            style = new je9(fontSource1, new ne9(textSize), color, null, null, null, 120);
        }
        uc9 glanceDecoration;
        // Ordinals 0 to 3 map to no decoration, uc9(1), uc9(2), and uc9(1) with a warning because
        // the combined form is unsupported; any other ordinal fails.
        int n$iv = $this$toGlanceTextStyle.decoration.ordinal();
        if (n$iv == 0) {
            glanceDecoration = null;
        } else if (n$iv == 1) {
            glanceDecoration = new uc9(1);
        } else if (n$iv == 2) {
            glanceDecoration = new uc9(2);
        } else if (n$iv == 3) {
            Log.w("StyleModifier", "Combined underline + line-through not supported, using underline");
            glanceDecoration = new uc9(1);
        } else {
            Unreachable2.fail();
            return null;
        }
        if (glanceDecoration != null) {
            jb1 fontSource2 = fontSource;
            if (fontSource2 == null) {
                fontSource2 = new lb3(cb1.m);
            }
            // Color is taken straight from the input here, so it is kept even if the color step
            // was skipped.
            style = new je9(fontSource2, new ne9(textSize), $this$toGlanceTextStyle.color, null, glanceDecoration, null, 88);
        }
        String fontFamily2 = $this$toGlanceTextStyle.fontFamily;
        ja glanceFontFamily = null;
        if (fontFamily2 != null) {
            // Only these four family names are recognized; any other name leaves the style as it
            // is.
            switch (fontFamily2) {
                case "sans-serif":
                    glanceFontFamily = ja.m0;
                    break;
                case "monospace":
                    glanceFontFamily = ja.n0;
                    break;
                case "serif":
                    glanceFontFamily = ja.l0;
                    break;
                case "cursive":
                    glanceFontFamily = ja.o0;
                    break;
                default:
                    break;
            }
        }
        if (glanceFontFamily != null) {
            if (fontSource == null) {
                fontSource = new lb3(cb1.m);
            }
            // style.e carries forward the decoration from the previous step.
            style = new je9(fontSource, new ne9(textSize), $this$toGlanceTextStyle.color, null, style.e, glanceFontFamily, 24);
        }
        // Letter spacing and font variants are dropped and only logged.
        if ($this$toGlanceTextStyle.letterSpacing > 0.0f) {
            Log.w("StyleModifier", "letterSpacing not supported in Glance TextStyle");
        }
        if (!((Collection) $this$toGlanceTextStyle.fontVariants).isEmpty()) {
            Log.w("StyleModifier", "fontVariant not supported in Glance TextStyle");
        }
        return style;
    }
}
