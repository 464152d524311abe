// Stands in for the Kotlin standard library's String.replace (flattened name): every occurrence, case-sensitive.
package unnamed;

public final class b39 {
    private b39() {}

    public static String n(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
