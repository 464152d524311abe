// Stand-in for a string concatenation helper (flattened internals).
package unnamed;

public final class StringHelper {
    public static String concat(String first, String second) {
        return first + second;
    }
}
