// Stand-in for a library's date-format helper (obfuscated name gx9): a formatter for a skeleton in a locale's best pattern.
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class gx9 {
    private gx9() {}

    public static DateFormat b(String skeleton, Locale locale) {
        return new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton), locale);
    }
}
