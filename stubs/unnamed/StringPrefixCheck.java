// Stand-in for Kotlin's String.startsWith(prefix, ignoreCase) (flattened).
package unnamed;

public final class StringPrefixCheck {
    private StringPrefixCheck() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
