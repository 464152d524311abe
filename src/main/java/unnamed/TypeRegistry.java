/*
 * A singleton AcceptHandler whose static block registers RegistryTarget once when the class loads.
 * accept passes straight to validate, which always throws: a null target gives
 * NullPointerException and any other target gives ClassCastException.
 */
package unnamed;

public final class TypeRegistry implements AcceptHandler {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    static {
        // Registers RegistryTarget wrapped in four nested layers
        TypeRegistry2.register(Strings.annotate(RegistryTarget.class, TypeRegistry2.wrap(Strings.annotate(RegistryTarget.class, TypeRegistry2.wrap(Strings.annotate(RegistryTarget.class, TypeRegistry2.wrap(Strings.annotate(RegistryTarget.class, new ValidatorOption(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object target, Object option) {
        validate(target, option);
    }

    public final void validate(Object target, Object option) {
        if (target == null) {
            // The cast runs before the throw, so a non-null option that is not a TypeWriter gives
            // ClassCastException instead of NullPointerException.
            TypeWriter writer = (TypeWriter) option;
            throw null;
        }
        throw new ClassCastException();
    }
}
