// Stand-in for a code mapping helper (library internals, flattened).
package unnamed;

public final class CodeMapper {
    public static Object map(int code) {
        return Integer.valueOf(code);
    }
}
