/*
 * Keeps one shared AcceptHandler instance and, while the class is being initialised, registers a
 * nested class description for RegistryTarget with TypeRegistry2.
 */
package unnamed;

public final class PqaSerializer implements AcceptHandler {
    public static final PqaSerializer INSTANCE;

    static {
        PqaSerializer serializer = new PqaSerializer();
        INSTANCE = serializer;
        Class<RegistryTarget> cls = RegistryTarget.class;
        // Built inside out: ValidatorOption(1) is wrapped by ofClass and withIndex 2, then again
        // with index 3, and an outer ofClass wraps the whole.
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
