// Stand-in for a library's text normalization: trims and lowercases.
package unnamed;

import java.util.Locale;

public final class TextValues {
    private TextValues() {}

    public static String normalize(String value) {
        return value.trim().toLowerCase(Locale.ROOT);
    }
}
