// Stand-in for a string concatenation helper (flattened internals).
package unnamed;

public final class TextConcat {
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
