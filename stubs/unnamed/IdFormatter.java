// Stand-in for an id formatting helper (library internals, flattened).
package unnamed;

public final class IdFormatter {
    public static String format(String id) {
        return id;
    }
}
