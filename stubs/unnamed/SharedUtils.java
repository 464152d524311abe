// Stand-in for Tink's internal serialization binding helper (flattened): a binding of a class to an adapter.
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static Object bind(Class<?> type, Object adapter) {
        return new Object[] {type, adapter};
    }
}
