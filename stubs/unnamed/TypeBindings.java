// Stand-in for Tink's internal type binding helper (flattened): a binding of a class to an adapter.
package unnamed;

public final class TypeBindings {
    private TypeBindings() {
    }

    public static Object bindType(Class<?> type, Object adapter) {
        return new Object[] {type, adapter};
    }
}
