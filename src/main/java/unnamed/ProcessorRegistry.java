/*
 * Singleton AcceptHandler whose static block registers RegistryTarget bindings at class load. The
 * registration nests calls: the innermost Strings.bind wraps a ValidatorOption. Each outer pair of
 * TypeRegistry2.withPosition and Strings.bind adds the next position, 2 through 6, and
 * TypeRegistry2.register takes the outermost binding.
 */
package unnamed;

public final class ProcessorRegistry implements AcceptHandler {
    public static final ProcessorRegistry instance = new ProcessorRegistry();

    static {
        TypeRegistry2.register(Strings.bind(RegistryTarget.class,
                TypeRegistry2.withPosition(Strings.bind(RegistryTarget.class,
                TypeRegistry2.withPosition(Strings.bind(RegistryTarget.class,
                TypeRegistry2.withPosition(Strings.bind(RegistryTarget.class,
                TypeRegistry2.withPosition(Strings.bind(RegistryTarget.class,
                TypeRegistry2.withPosition(Strings.bind(RegistryTarget.class, new ValidatorOption(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.AcceptHandler
    public final void accept(Object key, Object obj) {
        if (key == null) {
            TypeWriter typeWriter = (TypeWriter) obj;
            throw null;
        }
        throw new ClassCastException();
    }
}
