/*
 * Resolves theme color attributes to ARGB ints. It also offers a darkness test based on relative
 * luminance and alpha-scaled compositing of one color over another. Attribute lookups go through
 * AttributeResolver, and through Context.getColor when the attribute points at a color resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ColorUtils {
    /**
     * Returns null when the attribute does not resolve. Otherwise it loads the referenced resource
     * if resourceId is set, or returns the inline data value.
     */
    public static Integer getColorOrNull(Context context, int i) {
        TypedValue resolveColorAttr = AttributeResolver.resolve(context, i);
        if (resolveColorAttr == null) {
            return null;
        }
        if (resolveColorAttr.resourceId != 0) {
            return context.getColor(resolveColorAttr.resourceId);
        }
        return resolveColorAttr.data;
    }

    public static int getColor(Context context, int i, int i2) {
        Integer valueOf = getColorOrNull(context, i);
        return valueOf != null ? valueOf.intValue() : i2;
    }

    /**
     * Linearizes each sRGB channel, converts to CIE XYZ and calls the color dark when Y, scaled to
     * 0..1, is at most 0.5; alpha plays no part. Transparent black (0) is never dark. Example:
     * opaque white gives linear channels of 1 and Y of 100, so 1.0 exceeds 0.5 and the result is
     * false.
     */
    public static boolean isDark(int color) {
        if (color == 0) {
            return false;
        }
        ThreadLocal threadLocal = ColorUtils2.tempArray;
        // Reuses a per-thread scratch array from ColorUtils2 for the XYZ output instead of
        // allocating one on each call.
        double[] outXyz = (double[]) threadLocal.get();
        if (outXyz == null) {
            double[] newXyz = new double[3];
            threadLocal.set(newXyz);
            outXyz = newXyz;
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (outXyz.length != 3) {
            ErrorUtils.illegalArgument("outXyz must have a length of 3.");
            return false;
        }
        double d = red / 255.0d;
        double pow = d < 0.04045d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
        double d2 = green / 255.0d;
        double pow2 = d2 < 0.04045d ? d2 / 12.92d : Math.pow((d2 + 0.055d) / 1.055d, 2.4d);
        double d3 = blue / 255.0d;
        double pow3 = d3 < 0.04045d ? d3 / 12.92d : Math.pow((d3 + 0.055d) / 1.055d, 2.4d);
        outXyz[0] = ((0.1805d * pow3) + ((0.3576d * pow2) + (0.4124d * pow))) * 100.0d;
        outXyz[1] = ((0.0722d * pow3) + ((0.7152d * pow2) + (0.2126d * pow))) * 100.0d;
        outXyz[2] = ((pow3 * 0.9505d) + ((pow2 * 0.1192d) + (pow * 0.0193d))) * 100.0d;
        return (outXyz[1] / 100.0d) <= 0.5d;
    }

    /**
     * Multiplies the overlay's own alpha by alpha, rounding, then composites the result over
     * background. For example, an opaque overlay with alpha 0.5 gets alpha round(127.5) = 128.
     */
    public static int withAlpha(float alpha, int background, int overlay) {
        return ColorUtils2.compositeColors(
                ColorUtils2.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alpha)), background);
    }

    public static int resolveViewColor(View view, int attrResId) {
        Context context = view.getContext();
        // Unlike getColorOrNull, this has no null result; resolveOrThrow also receives the view's
        // canonical class name.
        TypedValue value = AttributeResolver.resolveOrThrow(attrResId, view.getContext(), view.getClass().getCanonicalName());
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
