// Stand-in for a color string parser (app widget renderer internals, flattened): #RGB, #RRGGBB, #AARRGGBB and named colors; null when invalid.
package unnamed;

import android.graphics.Color;

public final class ColorParser {
    public static ParsedColor parse(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        try {
            if (text.length() == 4 && text.charAt(0) == '#') {
                char r = text.charAt(1);
                char g = text.charAt(2);
                char b = text.charAt(3);
                text = "#" + r + r + g + g + b + b;
            }
            return new ParsedColor(Color.parseColor(text));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
