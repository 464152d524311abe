// Stand-in for a boxing helper (library internals, flattened).
package unnamed;

public final class ValueBox {
    public static Object wrap(Object value) {
        return value;
    }
}
