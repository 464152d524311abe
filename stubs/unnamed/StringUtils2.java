// Stand-in for Kotlin's text helpers (kotlin-stdlib StringsKt, flattened under one name).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils2 {
    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static String removePrefix(String value, String prefix) {
        return StringsKt.removePrefix(value, prefix);
    }

    public static List<String> lines(CharSequence value) {
        return StringsKt.lines(value);
    }

    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }

    public static List<String> split(CharSequence value, char[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    /**
     * Ignores mask; ignoreCase and limit stay at Kotlin's defaults, false and 0.
     */
    public static List<String> split(CharSequence value, String[] delimiters, int mask) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static String substringAfterLast(String value, char delimiter) {
        return StringsKt.substringAfterLast(value, delimiter, value);
    }

    public static String substringAfterLastOr(char delimiter, String value, String missing) {
        return StringsKt.substringAfterLast(value, delimiter, missing);
    }

    public static String substringBefore(String value, char delimiter) {
        return StringsKt.substringBefore(value, delimiter, value);
    }

    public static String substringBeforeLastOr(char delimiter, String value, String missing) {
        return StringsKt.substringBeforeLast(value, delimiter, missing);
    }

    /** Pads value with leading zeros to length. */
    public static String padStart(int length, String value) {
        // Always pads with '0', unlike Kotlin's padStart, whose default pad is a space.
        return StringsKt.padStart(value, length, '0');
    }

    /** Index of ch from startIndex; mask bit 4 means the start index is left at 0. */
    public static int indexOf(CharSequence value, char ch, int startIndex, int mask) {
        return StringsKt.indexOf(value, ch, (mask & 4) != 0 ? 0 : startIndex, false);
    }

    /**
     * Ignores mask, unlike Kotlin, where bits 4 and 8 reset startIndex to 0 and ignoreCase to
     * false.
     */
    public static int indexOf(CharSequence value, String text, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(value, text, startIndex, ignoreCase);
    }

    public static int indexOfAny(CharSequence value, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(value, chars, startIndex, ignoreCase);
    }

    public static boolean regionMatches(CharSequence value, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(value, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static String dropLast(int count, String value) {
        return StringsKt.dropLast(value, count);
    }
}
