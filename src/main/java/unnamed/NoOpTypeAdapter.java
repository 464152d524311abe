/*
 * Singleton AcceptHandler whose accept never returns normally; a non-null value raises
 * ClassCastException. Loading the class also runs one registration call on TypeRegistry2.
 */
package unnamed;

public final class NoOpTypeAdapter implements AcceptHandler {
    public static final NoOpTypeAdapter INSTANCE = new NoOpTypeAdapter();

    static {
        TypeRegistry2.register(Strings.describe(RegistryTarget.class, TypeRegistry2.withIndex(Strings.describe(RegistryTarget.class, new ValidatorOption(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            TypeWriter writer = (TypeWriter) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
