/*
 * Accept handler that registers a ScopedType binding at class load and throws on every call:
 * NullPointerException for null, ClassCastException otherwise.
 */
package unnamed;

public final class ScopedTypeSetter implements AcceptHandler {

    public static final ScopedTypeSetter instance = new ScopedTypeSetter();

    static {
        TypeRegistry2.register(Strings.bindScoped(ScopedType.class,
                TypeRegistry2.withTag(Strings.bindScoped(ScopedType.class, new Adapter(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object target) {
        if (value == null) {
            TypeWriter writer = (TypeWriter) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
