/*
 * Normalizes a tag string by trimming it, lowercasing it and replacing underscores with hyphens.
 */
package unnamed;

import java.util.Locale;
import kotlin.text.StringsKt;

public abstract class LocaleTagNormalizer {
    public static final String normalize(String str) {
        String normalized;
        // Locale.ROOT makes the lowercasing independent of the device locale, so " en_US " always
        // becomes "en-us".
        String lowercase = StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
        normalized = lowercase.replace('_', '-');
        return normalized;
    }
}
