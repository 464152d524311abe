/*
 * Singleton whose class initialisation registers a nested chain of type adapters. Its accept
 * method never returns normally.
 */
package unnamed;

public final class TypeRegistrar implements AcceptHandler {
    public static final TypeRegistrar INSTANCE;

    static {
        TypeRegistrar typeRegistrar = new TypeRegistrar();
        INSTANCE = typeRegistrar;
        // Adapter(1) is bound to ScopedType and wrapped with 2. That result is bound and wrapped
        // with 3, and then bound and wrapped with 4, before registration.
        TypeRegistry2.register(SharedUtils.bind(ScopedType.class, TypeRegistry2.wrap(SharedUtils.bind(ScopedType.class, TypeRegistry2.wrap(SharedUtils.bind(ScopedType.class, TypeRegistry2.wrap(SharedUtils.bind(ScopedType.class, new Adapter(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            TypeWriter writer = (TypeWriter) obj2;
            // Throwing null raises NullPointerException; a non-null obj raises ClassCastException
            // instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
