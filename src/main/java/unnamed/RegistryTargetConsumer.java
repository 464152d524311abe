/*
 * Shared AcceptHandler for RegistryTarget whose static block registers with TypeRegistry2 a
 * RegistryTarget binding nested three deep around ValidatorOption(1), with positions 2 and 3 on
 * the outer layers.
 */
package unnamed;

public final class RegistryTargetConsumer implements AcceptHandler {

    public static final RegistryTargetConsumer INSTANCE = new RegistryTargetConsumer();

    static {
        final Class<RegistryTarget> klass = RegistryTarget.class;
        TypeRegistry2.register(Strings.bind(klass,
                TypeRegistry2.withPosition(Strings.bind(klass,
                        TypeRegistry2.withPosition(Strings.bind(klass, new ValidatorOption(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object target, final Object writer) {
        if (target == null) {
            final TypeWriter typeWriter = (TypeWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
