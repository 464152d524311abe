/*
 * Same shape as PqaSerializer: one shared AcceptHandler instance and, when the class loads,
 * registration of an identical RegistryTarget description with TypeRegistry2.
 */
package unnamed;

public final class PqaSerializerAlt implements AcceptHandler {
    public static final PqaSerializerAlt INSTANCE;
    static {
        PqaSerializerAlt serializer = new PqaSerializerAlt();
        INSTANCE = serializer;
        Class<RegistryTarget> cls = RegistryTarget.class;
        // Built innermost first from ValidatorOption(1), with withIndex levels 2 and 3 and an
        // ofClass around each level.
        TypeRegistry2.register(Strings.ofClass(RegistryTarget.class, TypeRegistry2.withIndex(Strings.ofClass(cls, TypeRegistry2.withIndex(Strings.ofClass(cls, new ValidatorOption(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object view, Object handler) {
        if (view == null) {
            TypeWriter writer = (TypeWriter) handler;
            throw null;
        }
        throw new ClassCastException();
    }
}
