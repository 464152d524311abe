// Stand-in for Tink's internal registry helpers (flattened): registers a type binding, optionally with an arity.
package unnamed;

public final class RegistrationUtils {
    private static final java.util.List<Object> REGISTERED = new java.util.ArrayList<>();

    private RegistrationUtils() {
    }

    public static synchronized void register(Object binding) {
        REGISTERED.add(binding);
    }

    public static Object withArity(Object binding, int arity) {
        return new Object[] {binding, arity};
    }
}
