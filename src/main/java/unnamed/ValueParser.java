/*
 * Converts loosely typed values, such as numbers, numeric strings, angle strings and visibility
 * keywords, into floats, lengths, degrees and view visibility. It returns null for anything it
 * cannot convert.
 */
package unnamed;

import java.util.Locale;

public abstract class ValueParser {
    public static LengthValue toFloatLength(Object value) {
        // A length is built only when the value converts to a float; otherwise the result is null.
        Float floatOrNull = toFloatOrNull(value);
        if (floatOrNull != null) {
            return new LengthValue(floatOrNull.floatValue());
        }
        return null;
    }

    public static Float toFloatOrNull(Object data) {
        // Integer, Long and Double values become float, so large longs and precise doubles lose
        // precision. Strings go through NumberParsing, and any other type, including null, gives
        // null.
        if (data instanceof Integer) {
            return Float.valueOf(((Integer) data).intValue());
        }
        if (data instanceof Long) {
            return Float.valueOf((float) ((Long) data).longValue());
        }
        if (data instanceof Float) {
            return (Float) data;
        }
        if (data instanceof Double) {
            return Float.valueOf(((Double) data).floatValue());
        }
        if (data instanceof String) {
            return NumberParsing.toFloatOrNull((String) data);
        }
        return null;
    }

    public static Float parseAngleToDegrees(String raw) {
        // Trims whitespace, strips a deg or rad suffix and converts radians to degrees; for
        // example, 1.5708rad gives about 90.0. A bare number is taken as degrees.
        String trimmed = StringUtils2.trim(raw).toString();
        if (StringUtils.endsWith(trimmed, "deg", false)) {
            return NumberParsing.toFloatOrNull(StringUtils2.dropLast(3, trimmed));
        }
        if (StringUtils.endsWith(trimmed, "rad", false)) {
            Float radians = NumberParsing.toFloatOrNull(StringUtils2.dropLast(3, trimmed));
            if (radians != null) {
                return Float.valueOf((radians.floatValue() * 180.0f) / 3.1415927f);
            }
            return null;
        }
        return NumberParsing.toFloatOrNull(trimmed);
    }

    public static ViewVisibility toVisibility(Object data) {
        if (data != null) {
            String str = data.toString();
            if (str != null) {
                // Lowercasing with Locale.ROOT makes HIDDEN give Invisible. Both flex and visible
                // map to Visible, none maps to Gone, and unknown words give null.
                String lowerCase = str.toLowerCase(Locale.ROOT);
                switch (lowerCase) {
                    case "hidden":
                    case "invisible":
                        return ViewVisibility.Invisible;
                    case "flex":
                        return ViewVisibility.Visible;
                    case "none":
                        return ViewVisibility.Gone;
                    case "visible":
                        return ViewVisibility.Visible;
                    default:
                        return null;
                }
            }
        }
        return null;
    }
}
