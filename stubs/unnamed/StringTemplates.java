// Stand-in for Kotlin's string-template helper (flattened): appends a number to a prefix.
package unnamed;

public final class StringTemplates {
    private StringTemplates() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
