/*
 * Singleton AcceptHandler whose class initialiser registers nested RegistryTarget bindings with
 * TypeRegistry2. accept never returns normally. With a null target it casts options to TypeWriter
 * and then throws null, a NullPointerException. Any other target gets a ClassCastException.
 */
package unnamed;

public final class ThrowingConsumer3 implements AcceptHandler {
    public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

    static {
        TypeRegistry2.registerAll(Strings.bind(RegistryTarget.class,
                TypeRegistry2.register(Strings.bind(RegistryTarget.class,
                        TypeRegistry2.register(Strings.bind(RegistryTarget.class,
                                new ValidatorOption(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object target, Object options) {
        if (target == null) {
            TypeWriter writer = (TypeWriter) options;
            throw null;
        }
        throw new ClassCastException();
    }
}
