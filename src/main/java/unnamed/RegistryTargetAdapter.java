/*
 * Loading the class registers RegistryTarget, annotated with a ValidatorOption, in TypeRegistry2;
 * accept throws on every input, NullPointerException for null and ClassCastException otherwise.
 */
package unnamed;

public final class RegistryTargetAdapter implements AcceptHandler {
    public static final RegistryTargetAdapter INSTANCE = new RegistryTargetAdapter();

    static {
        TypeRegistry2.register(Descriptors.annotate(RegistryTarget.class, new ValidatorOption(1)));
    }

    @Override
    public final void accept(Object instance, Object context) {
        if (instance == null) {
            TypeWriter typeWriter = (TypeWriter) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
