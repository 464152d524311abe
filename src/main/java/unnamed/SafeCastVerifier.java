/*
 * Exposes one shared instance and, when the class loads, registers a nested chain of ScopedType
 * bindings with TypeRegistry2. acceptValue throws on every input, null or not.
 */
package unnamed;

public final class SafeCastVerifier implements BiConsumer {
    public static final SafeCastVerifier INSTANCE;

    static {
        SafeCastVerifier verifier = new SafeCastVerifier();
        INSTANCE = verifier;

        Adapter get = new Adapter(1);
        Class propertyClass = ScopedType.class;
        // Bindings nest four deep: the innermost wraps the Adapter, and each outer layer chains
        // the one inside it with index 2, 3 or 4.
        TypeRegistry2.register(Strings.bind(propertyClass, TypeRegistry2.chain(
            Strings.bind(propertyClass, TypeRegistry2.chain(
                Strings.bind(propertyClass, TypeRegistry2.chain(
                    Strings.bind(propertyClass, get),
                    2)),
                3)),
            4)));
    }

    @Override
    public final void acceptValue(Object target, Object callsite) {
        if (target == null) {
            Callback3 callback = (Callback3) callsite;
            throw null;
        }
        throw new ClassCastException();
    }
}
