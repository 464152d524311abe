// Stands in for a Kotlin standard library string helper (flattened name): concatenation of two strings.
package unnamed;

public final class jo0 {
    private jo0() {}

    public static String j(String first, String second) {
        return first + second;
    }
}
